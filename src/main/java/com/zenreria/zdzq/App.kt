/*
 * Keeps the running application in a static field, set in onCreate before LitePal starts, so
 * getInstance() works from then on; getImgPath() uses the external pictures folder, or internal
 * files when that is unavailable.
 */
package com.zenreria.zdzq

import android.app.Application
import android.os.Environment

import org.litepal.LitePal

class App : Application() {
    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
    }

    /**
     * The folder that saved pictures go to.
     */
    fun getImgPath(): String =
        (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir).absolutePath
}
