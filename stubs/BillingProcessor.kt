// Stand-in for the store's billing service: it always answers unpaid.
package talsara.`in`.ieditor

import android.app.Activity

class BillingProcessor {

    fun purchase(activity:Activity?, productId:String):Boolean = false

    fun isPurchased(productId:String):Boolean = false
}
