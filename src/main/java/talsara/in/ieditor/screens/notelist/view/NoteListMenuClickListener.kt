/*
 * Shows a bottom action sheet of note-list menu entries each time the bound view is clicked, and
 * wires every entry to a listener that acts on the owning NoteListFragment. Most entries come from
 * the factory functions below, which use the item helper to turn a lambda run against the fragment
 * into a sheet listener. The fragment holds all the state these entries touch; the menu keeps only
 * the fragment reference.
 */
package talsara.`in`.ieditor.screens.notelist.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.maple.msdialog.ActionSheetDialog
import talsara.`in`.ieditor.DefaultDarkAboutActivity

internal class NoteListMenuClickListener(val fragment:NoteListFragment) :View.OnClickListener {

    override fun onClick(button:View) {
        // The sheet is not cancelable but closes on an outside tap. Every entry is coloured
        // DEF_BLUES except the two purchase entries, which use DEF_REDS.
        val actionSheetDialog:ActionSheetDialog =
            ActionSheetDialog(fragment.context).setCancelable(
                false
            ).setCanceledOnTouchOutside(true).setCancelText(
                "Cancel",
                Color.parseColor(fragment.DEF_BLUES),
                18,
                true
            ).addSheetItem(
                "Delete All notes",
                Color.parseColor(fragment.DEF_BLUES),
                DeleteAllNotesClickListener(this)
            ).addSheetItem(
                "Backup notes",
                Color.parseColor(fragment.DEF_BLUES),
                BackupNotesClickListener(this)
            ).addSheetItem("Restore notes",
                Color.parseColor(fragment.DEF_BLUES),
                RestoreNotesClickListener(this)
            ).addSheetItem("Rate App",
                Color.parseColor(fragment.DEF_BLUES), RateAppClickListener(this)
            ).addSheetItem("More Apps",
                Color.parseColor(fragment.DEF_BLUES), MoreAppsClickListener(this)
            ).addSheetItem("Feedback",
                Color.parseColor(fragment.DEF_BLUES), FeedbackClickListener(this)
            ).addSheetItem("Share",
                Color.parseColor(fragment.DEF_BLUES), ShareClickListener(this)
            ).addSheetItem("About", Color.parseColor(fragment.DEF_BLUES),
                object:ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which:Int) {
                        fragment.activity?.startActivity(Intent(
                            fragment.activity, DefaultDarkAboutActivity::class.java
                        ))
                    }
                })
        actionSheetDialog.addSheetItem(
            "Buy Pro",
            Color.parseColor(fragment.DEF_REDS),
            object:ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which:Int) {
                    // Passes the hosting activity and PRO_VERSION_PRODUCT_ID to the fragment's
                    // billingProcessor to start the Pro purchase.
                    fragment.billingProcessor.purchase(
                        fragment.activity, fragment.PRO_VERSION_PRODUCT_ID
                    )
                }
            }).addSheetItem("Restore Purchase",
            Color.parseColor(fragment.DEF_REDS),
            RestorePurchaseClickListener(this))
        actionSheetDialog.show()
    }
}

private fun NoteListFragment.toast(text:String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

private fun NoteListFragment.open(uri:String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

/**
 * Runs action with the fragment as receiver, so the factory bodies below can call fragment members
 * unqualified; the clicked index is ignored.
 */
private fun NoteListMenuClickListener.item(action:NoteListFragment.() -> Unit) =
    ActionSheetDialog.OnSheetItemClickListener { fragment.action() }

internal fun DeleteAllNotesClickListener(menu:NoteListMenuClickListener) = menu.item {
    notesDir.deleteRecursively()
    toast("All notes deleted")
}

internal fun BackupNotesClickListener(menu:NoteListMenuClickListener) = menu.item {
    // Copying happens only when notesDir exists, but the toast shows either way; the true argument
    // lets files already in backupDir be overwritten.
    if (notesDir.exists()) notesDir.copyRecursively(backupDir, true)
    toast("Notes backed up")
}

internal fun RestoreNotesClickListener(menu:NoteListMenuClickListener) = menu.item {
    // The && short-circuits, so with no backupDir nothing is copied and "No backup found" is
    // shown.
    val restored:Boolean = backupDir.exists() && backupDir.copyRecursively(notesDir, true)
    toast(if (restored) "Notes restored" else "No backup found")
}

internal fun RateAppClickListener(menu:NoteListMenuClickListener) = menu.item {
    open("market://details?id=" + context.packageName)
}

internal fun MoreAppsClickListener(menu:NoteListMenuClickListener) = menu.item {
    // Keeps the package name up to its first dot, so talsara.in.ieditor gives pub:talsara; a name
    // with no dot is used whole.
    open("market://search?q=pub:" + context.packageName.substringBefore('.'))
}

internal fun FeedbackClickListener(menu:NoteListMenuClickListener) = menu.item {
    open("mailto:?subject=Feedback")
}

internal fun ShareClickListener(menu:NoteListMenuClickListener) = menu.item {
    startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "market://details?id=" + context.packageName))
}

internal fun RestorePurchaseClickListener(menu:NoteListMenuClickListener) = menu.item {
    // This only checks whether billingProcessor already records the Pro product as purchased; it
    // starts no purchase flow.
    toast(if (billingProcessor.isPurchased(PRO_VERSION_PRODUCT_ID)) "Pro restored" else "No purchase found")
}
