/*
 * Shows a single-choice dialog for picking a device filter and reports the choice to the hosting
 * activity. createWithSelected stores the initial choice in the fragment arguments. onCreateDialog
 * then copies it into selectedFilter through handleArguments, before renderView checks the
 * matching radio button. Tapping another button updates selectedFilter, and only the positive
 * button passes it to the listener. The listener is set in onAttach, and only when the activity
 * implements the interface.
 */
package com.alvavia.discovery.ui.devicelist.filterdialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alvavia.discovery.app.R
import com.alvavia.discovery.ui.devicelist.DevicesFilter
import com.alvavia.discovery.utils.visible
import org.jetbrains.anko.bundleOf

class DeviceFilterDialog : DialogFragment() {

    /**
     * Implemented by the host activity; it receives one of the DevicesFilter constants when the
     * positive button is pressed.
     */
    interface DialogFilterResultListener {
        fun onFilterSelected(filter: Int)
    }

    companion object {
        private const val ARG_SELECTED_FILTER = "selected_filter"
        /**
         * A null filter leaves the key out of the arguments, so handleArguments keeps the field's
         * starting value of 0.
         */
        fun createWithSelected(filter: Int?) = DeviceFilterDialog().apply {
            arguments = bundleOf().apply {
                filter?.let {
                    putInt(ARG_SELECTED_FILTER, it)
                }
            }
        }
    }

    /**
     * Stays null if the host doesn't implement the interface; confirming then only dismisses.
     */
    private var listener: DialogFilterResultListener? = null

    // -1 = all, 1 = UniFi, 2 = airMAX, 3 = EdgeMAX, 4 = others
    private var selectedFilter: Int = 0

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Resolve listener if the host activity implements it
        if (context is DialogFilterResultListener) {
            listener = context
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_discovery_filter, null, false)
                ?: throw IllegalStateException("Activity is null")

        // Must run before renderView, which reads selectedFilter to choose the initially checked
        // button.
        handleArguments(arguments)

        renderView(view)

        return AlertDialog.Builder(context ?: throw IllegalStateException("Context is null"))
                .setTitle(resources.getString(R.string.dialog_discovery_filter_title_text))
                .setPositiveButton(resources.getString(R.string.dialog_discovery_filter_positive_text)) { _, _ ->
                    listener?.onFilterSelected(selectedFilter)
                    dismiss()
                }
                .setNegativeButton(resources.getString(R.string.dialog_discovery_filter_negative_text)) { _, _ -> dismiss() }
                .apply { setView(view) }
                .create()
    }

    private fun renderView(rootView: View) {
        // Hide the others option
        rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionOthers).visible = false

        // A value equal to FILTER_NONE checks All; any other value that matches none of the four
        // branches leaves every button unchecked.
        if (selectedFilter != DevicesFilter.FILTER_NONE) {
            when (selectedFilter) {
                DevicesFilter.FILTER_AIR_MAX -> rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionAirMax).isChecked = true
                DevicesFilter.FILTER_UNIFI -> rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionUnifi).isChecked = true
                DevicesFilter.FILTER_EDGE_MAX -> rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionEdgeMax).isChecked = true
                DevicesFilter.FILTER_OTHERS -> rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionOthers).isChecked = true
            }
        } else {
            rootView.findViewById<RadioButton>(R.id.vDiscoveryFilterOptionAll).isChecked = true
        }

        // The listener is attached after the initial check, so restoring the argument doesn't fire
        // it, and selectedFilter changes only on user taps.
        rootView.findViewById<RadioGroup>(R.id.vDiscoveryFilterGroup).setOnCheckedChangeListener { _, checkedId ->
            selectedFilter = when (checkedId) {
                R.id.vDiscoveryFilterOptionUnifi -> DevicesFilter.FILTER_UNIFI
                R.id.vDiscoveryFilterOptionAirMax -> DevicesFilter.FILTER_AIR_MAX
                R.id.vDiscoveryFilterOptionEdgeMax -> DevicesFilter.FILTER_EDGE_MAX
                R.id.vDiscoveryFilterOptionOthers -> DevicesFilter.FILTER_OTHERS
                R.id.vDiscoveryFilterOptionAll -> DevicesFilter.FILTER_NONE
                else -> throw IllegalStateException()

            }
        }
    }

    /**
     * Arguments without the key leave selectedFilter as it was.
     */
    private fun handleArguments(arguments: Bundle?) {
        arguments?.let {
            if (it.containsKey(ARG_SELECTED_FILTER)) {
                selectedFilter = it.getInt(ARG_SELECTED_FILTER)
            }
        }
    }
}
