// Stand-in for utilcode's span text buffer (a SpannableStringBuilder) that H_2 builds into.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

public class E_2 extends SpannableStringBuilder {
}
