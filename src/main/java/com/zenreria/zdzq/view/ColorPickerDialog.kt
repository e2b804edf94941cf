/*
 * setInitColor and setOnColorPickedListener must be called before the dialog is shown, because
 * both values are read only when onCreateView builds the view. The listener receives the wheel's
 * colour at the moment the sure button is clicked.
 */
package com.zenreria.zdzq.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zenreria.zdzq.databinding.DialogColorPickerBinding

/**
 * Picks a colour on HoloColorPicker's wheel with its saturation/value and opacity bars; the sure button hands
 * the colour on and closes.
 */
class ColorPickerDialog : DialogFragment() {
    private var initColor = 0
    private var onColorPicked: ((Int) -> Unit)? = null

    fun setInitColor(color: Int): ColorPickerDialog {
        initColor = color
        return this
    }

    fun setOnColorPickedListener(listener: (Int) -> Unit): ColorPickerDialog {
        onColorPicked = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogColorPickerBinding.inflate(inflater, container, false)
        // The bars are attached before the colour is set, so setting it moves them as well.
        binding.colorPicker.addSVBar(binding.svBar)
        binding.colorPicker.addOpacityBar(binding.opacityBar)
        binding.colorPicker.color = initColor
        // The starting colour also goes into the centre's old half, so it stays visible beside the
        // new pick.
        binding.colorPicker.oldCenterColor = initColor
        binding.sureButton.setOnClickListener {
            onColorPicked?.invoke(binding.colorPicker.color)
            dismiss()
        }
        return binding.root
    }
}
