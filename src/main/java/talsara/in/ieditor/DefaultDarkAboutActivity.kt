/*
 * Sets the activity's title to "Version " followed by the installed package's version name when
 * the activity is created.
 */
package talsara.`in`.ieditor

import android.app.Activity
import android.os.Bundle

class DefaultDarkAboutActivity :Activity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Version " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
