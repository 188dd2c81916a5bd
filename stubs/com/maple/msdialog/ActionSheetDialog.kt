// Stand-in for MSDialog, which no reachable registry serves: a plain list dialog.
package com.maple.msdialog

import android.app.AlertDialog
import android.content.Context

class ActionSheetDialog(context:Context?) :AlertDialog.Builder(context) {
    private val items:LinkedHashMap<String, OnSheetItemClickListener> = LinkedHashMap()

    fun interface OnSheetItemClickListener { fun onClick(which:Int) }

    override fun setCancelable(cancelable:Boolean):ActionSheetDialog = apply { super.setCancelable(cancelable) }

    fun setCanceledOnTouchOutside(cancel:Boolean):ActionSheetDialog = setCancelable(cancel)

    /**
     * Color, size and bold are ignored here; MSDialog styles the cancel text with them.
     */
    fun setCancelText(text:String, color:Int, size:Int, bold:Boolean):ActionSheetDialog =
        apply { setNegativeButton(text, null) }

    fun addSheetItem(text:String, color:Int, listener:OnSheetItemClickListener):ActionSheetDialog = apply {
        items[text] = listener
        setItems(items.keys.toTypedArray()) { _, which -> items.values.elementAt(which).onClick(which) }
    }
}
