/*
 * Provides a fragment whose entire view is one "Menu" button, and whose click handling is given to
 * NoteListMenuClickListener along with the whole fragment. Colour strings, the product id and a
 * BillingProcessor are kept as fields for that code to read.
 */
package talsara.`in`.ieditor.screens.notelist.view

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import java.io.File
import talsara.`in`.ieditor.BillingProcessor

class NoteListFragment :Fragment() {
    val DEF_BLUES:String = "#007AFF"
    val DEF_REDS:String = "#FF3B30"
    val PRO_VERSION_PRODUCT_ID:String = "pro_version"
    val billingProcessor:BillingProcessor = BillingProcessor()
    /**
     * Rebuilt from context on every read, so it is only usable while the fragment is attached.
     */
    val notesDir:File
        get() = File(context.filesDir, "notes")
    val backupDir:File
        get() = File(context.filesDir, "backup")

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View = Button(context).apply {
        text = "Menu"
        // Passes the fragment rather than the button, so the listener can reach its fields.
        setOnClickListener(NoteListMenuClickListener(this@NoteListFragment))
    }
}
