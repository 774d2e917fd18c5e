package com.lanrotra.mwclientandroid.ui.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Caps text by weight: printable ASCII counts 1, every other char counts 2. A character outside
 * the BMP is two chars, so it weighs 4.
 */
public class TextLengthWatcher implements TextWatcher {
    private int maxLength; /*  最大长度限制  */
    private int currentEnd = 0; /*  超出长度限制后需要定位光标的位置  */
    private int currentStart = 0;

    public TextLengthWatcher(int maxLength) {
        setMaxLength(maxLength);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public final void setMaxLength(int maxLength) {
        // Negative limits become 0.
        if (maxLength >= 0) {
            this.maxLength = maxLength;
        } else {
            this.maxLength = 0;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // End of the newly inserted text. Inserting 3 chars at index 5 gives 8.
        currentStart = arg1;
        currentEnd = arg1 + arg3;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Deletes backwards from the end of the inserted text until the weight fits or the inserted
        // text is gone. A surrogate pair is removed whole. With a limit
        // of 4, "ab" followed by pasted "汉字" weighs 6, so "字" is removed.
        int start = currentStart;
        int end = currentEnd;
        while (end > start && calculateLength(arg0) > this.maxLength) {
            int from = end - 1;
            if (from > start && Character.isLowSurrogate(arg0.charAt(from))
                    && Character.isHighSurrogate(arg0.charAt(from - 1))) {
                from--;
            }
            arg0.delete(from, end); //删除多余字符
            end = from;
        }
        currentEnd = end;
    }

    protected int calculateLength(CharSequence c) {
        double lenTmp = 0;
        int length = c.length();
        for (int i = 0; i < length; i++) {
            char tmp = c.charAt(i);
            // 可打印的 ASCII 字符长度为1，其他字符（如汉字）长度为2
            if ((tmp >= ' ') && (tmp <= '~')) {
                lenTmp++;
            } else {
                lenTmp+=2;
            }
        } /*加和取整*/
        return (int) Math.floor(lenTmp);
    }
}
