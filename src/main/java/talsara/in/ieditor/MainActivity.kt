/*
 * Hosts the note list screen by placing a NoteListFragment directly into the activity's root
 * content view.
 */
package talsara.`in`.ieditor

import android.app.Activity
import android.os.Bundle
import talsara.`in`.ieditor.screens.notelist.view.NoteListFragment

class MainActivity :Activity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when recreated from saved state, since the framework restores the fragment
        // itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(android.R.id.content, NoteListFragment()).commit()
    }
}
