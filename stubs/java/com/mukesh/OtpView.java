package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the OtpView library (not served by any registry): a numeric text field of a fixed
 * number of digits (4 unless setItemCount says otherwise) that tells its listener the code once
 * that many digits are typed. Only the members this app calls, plus setItemCount.
 */
public class OtpView extends AppCompatEditText {

    private int itemCount = 4;
    private OnOtpCompletionListener listener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && count > 0 && s.length() == itemCount) {
                    listener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }
}
