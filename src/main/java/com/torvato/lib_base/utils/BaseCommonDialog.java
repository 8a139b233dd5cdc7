/*
 * The builder-style setters only store the texts and the listener in fields. onCreate, which runs
 * on the first show, copies them into the layout and wires both buttons to the listener. Set
 * everything before show(), because later setter calls never reach the views.
 */
package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.torvato.lib_base.R;

/**
 * A confirm dialog: a title, a message and two buttons, whose clicks go to OnClickBottomListener.
 */
public class BaseCommonDialog extends Dialog {
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public BaseCommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_common_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView positiveButton = findViewById(R.id.positive);
        TextView negtiveButton = findViewById(R.id.negtive);
        positiveButton.setText(positive);
        negtiveButton.setText(negtive);
        // Neither button dismisses the dialog here; the listener decides that, and it must be set
        // before any tap or the call lands on null.
        positiveButton.setOnClickListener(v -> onClickBottomListener.onPositiveClick());
        negtiveButton.setOnClickListener(v -> onClickBottomListener.onNegtiveClick());
    }

    /**
     * With a String argument, Java picks this overload over Dialog.setTitle(CharSequence), so the
     * text goes into the layout's title view, not the window title.
     */
    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
