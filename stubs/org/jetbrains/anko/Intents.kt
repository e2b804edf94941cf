// Stand-in for Anko's startActivity, which no registry serves: an Intent to T with the pairs as extras.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent

import java.io.Serializable

inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // A value that is not Serializable throws ClassCastException here. Anko also takes Parcelable,
    // Bundle and array values.
    params.forEach { (key, value) -> intent.putExtra(key, value as Serializable?) }
    startActivity(intent)
}
