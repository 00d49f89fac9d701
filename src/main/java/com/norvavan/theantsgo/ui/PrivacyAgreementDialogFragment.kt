/*
 * Shows a full-window dialog with an HTML-formatted agreement text that the user must either
 * accept or reject. show passes the text in the arguments bundle, onActivityCreated renders it,
 * and one shared listener handles both buttons and the back key. Accepting stores IF_AGREE as true
 * in preferences and closes the dialog; rejecting finishes the host activity.
 */
package com.norvavan.theantsgo.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norvavan.theantsgo.R
import com.norvavan.theantsgo.databinding.FragmentPrivacyAgreementDialogBinding
import com.norvavan.theantsgo.tool.PreferencesUtils
import com.norvavan.theantsgo.tool.fromHtml
import kotlin.LazyThreadSafetyMode

class PrivacyAgreementDialogFragment : DialogFragment() {

    companion object {
        fun show(content: String, manager: FragmentManager, tag: String? = null) {
            PrivacyAgreementDialogFragment().apply {
                arguments = Bundle().apply { putString(CONTENT, content) }
            }.show(manager, tag)
        }

        const val IF_AGREE = "ifAgree"
        const val CONTENT = "content"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentPrivacyAgreementDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTransparentFullWindowTheme)
    }

    /**
     * One object serves both as the click listener for the layout's buttons and as the key
     * listener for the dialog.
     */
    private val eventListener = object : View.OnClickListener, DialogInterface.OnKeyListener {
        override fun onClick(v: View?) {
            when (v) {
                // Rejecting closes the whole host activity, not just the dialog.
                binding.tvCancel -> activity?.finish()
                binding.tvConfirm -> {
                    activity?.let { activity -> PreferencesUtils.putBoolean(activity, IF_AGREE, true) }
                    dismiss()
                }
            }
        }

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true for every back-key event consumes it, so the back key cannot dismiss
            // the dialog without a choice being made.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.run {
            lifecycleOwner = this@PrivacyAgreementDialogFragment
            this.listener = eventListener
        }
        dialog?.setOnKeyListener(eventListener)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments or the content are missing, the text view keeps whatever the layout
        // defines.
        arguments?.let { arguments ->
            arguments.getString(CONTENT)?.let { content ->
                binding.tvContent.text = content.fromHtml()
            }
        }
    }

}
