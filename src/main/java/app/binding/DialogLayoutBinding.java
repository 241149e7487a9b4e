/*
 * A hand-written view binding. Its constructor is private, so inflate is the only way to build
 * one: it inflates the layout, attaches it to the parent only when asked, and wraps the root and
 * three children in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydavex.otobusumnerede.R;

/**
 * View binding of the plain message dialog layout: a title, a message and a confirm button.
 */
public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView modalTitle;

    @NonNull
    public final TextView modalMsg;

    @NonNull
    public final Button modalConfirm;

    private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView modalTitle,
                                @NonNull TextView modalMsg, @NonNull Button modalConfirm) {
        this.rootView = rootView;
        this.modalTitle = modalTitle;
        this.modalMsg = modalMsg;
        this.modalConfirm = modalConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout params; attaching is done
        // separately, and only on request.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root of dialog_layout must be a LinearLayout, or the cast throws ClassCastException,
        // and the layout must hold all three ids, because the fields are declared @NonNull.
        return new DialogLayoutBinding((LinearLayout) root, root.findViewById(R.id.modal_title),
                root.findViewById(R.id.modal_msg), root.findViewById(R.id.modal_confirm));
    }
}
