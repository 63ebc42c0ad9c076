/*
 * Maps each machine type to its drawable resource. The when is exhaustive over the enum, so a type
 * added to MachineType fails to compile until it gets a branch here.
 */
package com.evtalor.gameday.widget

import com.evtalor.gameday.R
import com.evtalor.gameday.domain.model.MachineChallenge.MachineType

object MachineTypesImageFactory {
    fun getImageResId(machineType: MachineType): Int? = when (machineType) {
        MachineType.ABDOMINAL_CRUNCH -> R.drawable.abdominal_crunch
        MachineType.ABDUCTOR -> R.drawable.abductor
        MachineType.ADDUCTOR -> R.drawable.adductor
        MachineType.BACK_EXTENSION -> R.drawable.back_extension
        MachineType.BICEP_CURL -> R.drawable.bicep_curl
        MachineType.BUTTERFLY -> R.drawable.butterfly
        MachineType.CALF_PRESS -> R.drawable.calf_press
        MachineType.CHEST_PRESS -> R.drawable.chest_press
        MachineType.GLUTES -> R.drawable.glutes
        MachineType.LAT_PULLDOWNS -> R.drawable.lat_pull
        MachineType.LEG_CURL -> R.drawable.leg_curl
        MachineType.LEG_EXTENSION -> R.drawable.leg_extension
        MachineType.LEG_PRESS -> R.drawable.leg_press
        MachineType.REVERSE_BUTTERFLY -> R.drawable.reverse_butterfly
        MachineType.ROTARY_TORSO -> R.drawable.rotary_torso
        MachineType.SEATED_ROW -> R.drawable.seated_row
        MachineType.SHOULDER_PRESS -> R.drawable.shoulder_press
        MachineType.TRICEP_PRESS -> R.drawable.tricep_press
        // UNKNOWN, which Jackson can give for a type name it does not recognise, has no image, so
        // callers get null for it and need a way to draw a card without one.
        MachineType.UNKNOWN -> null
    }
}
