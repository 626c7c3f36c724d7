// Stand-in for the novel reader's reading screen: a plain page showing a local book's text.
package com.stark.novelreader.read;

import app.asynctask.ActivityClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.stark.novelreader.R;
import com.stark.novelreader.read.base.BaseActivity;
import com.stark.novelreader.read.bean.CollBookBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class ReadActivity extends BaseActivity {
    private static final String EXTRA_BOOK = "extra_coll_book";
    private static final String EXTRA_IS_COLLECTED = "extra_is_collected";

    public static void start(Context context, CollBookBean book, boolean isCollected) {
        context.startActivity(new Intent(context, ReadActivity.class)
                .putExtra(EXTRA_BOOK, book).putExtra(EXTRA_IS_COLLECTED, isCollected));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stk_activity_read);
        CollBookBean book = (CollBookBean) getIntent().getSerializableExtra(EXTRA_BOOK);
        findViewById(R.id.stk_tv_back).setOnClickListener(new ActivityClickListener(this, 4));
        if (book == null) {
            return;
        }
        ((TextView) findViewById(R.id.stk_tv_title)).setText(book.getTitle());
        TextView content = findViewById(R.id.stk_tv_content);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                try (InputStream in = new FileInputStream(book.getCover())) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                    emitter.onNext(text.toString("UTF-8"));
                } catch (IOException e) {
                    emitter.onNext("");
                }
            }

            @Override
            public void accept(String text) {
                content.setText(text);
            }
        });
    }
}
