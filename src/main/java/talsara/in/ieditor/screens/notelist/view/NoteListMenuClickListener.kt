package talsara.`in`.ieditor.screens.notelist.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.maple.msdialog.ActionSheetDialog
import talsara.`in`.ieditor.DefaultDarkAboutActivity

/**
 * Builds the note list's overflow action sheet each time the menu button is tapped; item listeners
 * receive this object to reach the fragment.
 */
internal class NoteListMenuClickListener(val fragment:NoteListFragment) :View.OnClickListener {

    override fun onClick(button:View) {
        // Every item color is parsed from the fragment's hex strings on each tap, so a malformed
        // DEF_BLUES value throws here.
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
                        val aboutIntent:Intent = Intent(
                            fragment.activity, DefaultDarkAboutActivity::class.java
                        )
                        // The safe call means the About screen is skipped, not a crash, when the
                        // fragment has no activity.
                        fragment.activity?.startActivity(aboutIntent)
                    }
                })
        // Purchase items are added after About, so they always appear last, in DEF_REDS.
        actionSheetDialog.addSheetItem(
            "Buy Pro",
            Color.parseColor(fragment.DEF_REDS),
            object:ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which:Int) {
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
