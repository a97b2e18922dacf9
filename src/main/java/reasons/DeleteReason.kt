package reasons

import com.telreto.android.R

/** What the user can do on the delete-account screen; the radio rows use the ordinal as value. */
enum class DeleteReason(val titleRes: Int, val subtextRes: Int) {
    RESET_ACCOUNT(R.string.delete_account_reset_title, R.string.delete_account_reset_subtext),
    DELETE_ACCOUNT(R.string.delete_account_delete_title, R.string.delete_account_delete_subtext)
}
