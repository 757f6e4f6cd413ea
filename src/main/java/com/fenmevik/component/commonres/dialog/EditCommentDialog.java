/*
 * A dialog fragment with a comment text box and a send button. The host sets a send listener and
 * shows the dialog with showEditCommentDialog. On send, the host reads the text with getContent
 * and may empty it with clearContent.
 */
package com.fenmevik.component.commonres.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenmevik.component.commonres.R;

import javax.inject.Inject;

/** The comment input: a text box and a send button that tells the send listener. */
public class EditCommentDialog extends DialogFragment {
    private EditText mContent;
    private OnSendListener mSendListener;

    public interface OnSendListener {
        void onSend();
    }

    /**
     * Lets Dagger build the dialog so it can be injected into a host.
     */
    @Inject
    public EditCommentDialog() {
    }

    public static void showEditCommentDialog(EditCommentDialog dialog, FragmentActivity activity) {
        // The fixed tag names the dialog in the activity's fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "EditCommentDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonres_dialog_edit_comment, container, false);
        mContent = view.findViewById(R.id.edit_comment_content);
        view.findViewById(R.id.edit_comment_send).setOnClickListener(v -> {
            // The listener is read when the button is tapped, so it may be set before or after
            // showing; with none set, a tap does nothing.
            if (mSendListener != null) mSendListener.onSend();
        });
        return view;
    }

    public void setSendListener(OnSendListener sendListener) {
        mSendListener = sendListener;
    }

    public String getContent() {
        // Returns an empty string before the view exists, because mContent is set only in
        // onCreateView; clearContent does nothing in that case for the same reason.
        return mContent == null ? "" : mContent.getText().toString();
    }

    public void clearContent() {
        if (mContent != null) mContent.setText("");
    }
}
