/*
 * Toggles the continue button as the SMS code field changes. Only afterTextChanged acts, and it
 * re-reads phoneNumberEdit rather than the Editable passed in.
 */
package app.ui.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment;
import com.cydavex.otobusumnerede.R;

import app.binding.AbstractSmsValidateBinding;
import androidx.core.content.ContextCompat;

public final class SmsCodeTextWatcher implements TextWatcher {
    public final AbstractSmsValidateBinding binding;
    public final SmsValidateFragment fragment;

    // a complete six-digit code enables the button and submits it
    @Override
    public final void afterTextChanged(Editable s) {
        AbstractSmsValidateBinding binding = this.binding;
        CharSequence text = binding.phoneNumberEdit.getText();
        // Exactly six characters counts as complete; for example, 5 or 7 characters both disable
        // the button.
        boolean complete = text != null && text.length() == 6;
        Fragment fragment = this.fragment;
        if (complete) {
            binding.continueButton.setClickable(true);
            View button = binding.continueButton;
            // requireContext throws IllegalStateException when the fragment is detached.
            Context context = fragment.requireContext();
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_oval_button));
            // callOnClick fires the button's listener right away, so returning to six characters
            // after an edit submits again.
            binding.continueButton.callOnClick();
        } else {
            // Clearing clickable blocks taps, and the gray background marks the disabled state.
            binding.continueButton.setClickable(false);
            View button = binding.continueButton;
            Context context = fragment.requireContext();
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_oval_button));
        }
    }

    public SmsCodeTextWatcher(AbstractSmsValidateBinding binding, SmsValidateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
