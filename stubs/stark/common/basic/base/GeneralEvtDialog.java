// Stand-in for the stark SDK's general two-button dialog: a title, a message, and left/right buttons that run their listener and close it.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.R;

public class GeneralEvtDialog extends Dialog {
    private final Builder mBuilder;

    private GeneralEvtDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stk_dialog_general_evt);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = findViewById(R.id.stk_tv_title);
        title.setText(mBuilder.title);
        title.setVisibility(mBuilder.title == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.stk_tv_content)).setText(mBuilder.content);
        bind(findViewById(R.id.stk_tv_left), mBuilder.leftText, mBuilder.leftListener);
        TextView right = findViewById(R.id.stk_tv_right);
        bind(right, mBuilder.rightText, mBuilder.rightListener);
        if (mBuilder.rightTextColor != null) {
            right.setTextColor(mBuilder.rightTextColor);
        }
    }

    private void bind(TextView button, String text, View.OnClickListener listener) {
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private Integer rightTextColor;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            leftText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            leftListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            rightText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            rightTextColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
