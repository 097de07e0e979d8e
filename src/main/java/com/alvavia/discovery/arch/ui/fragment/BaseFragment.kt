/*
 * Base fragment that builds its view through a createView step in which subclasses must call
 * setView, then binds a toolbar to the hosting AppCompatActivity and sets up its options menu.
 * onCreateView records the container, opens the setView window, runs createView and returns the
 * view it stored. onViewCreated runs prepareView before any toolbar binding. The options menu is
 * enabled in onCreate only when toolbarHasMenu is true.
 */
package com.alvavia.discovery.arch.ui.fragment

import android.content.Context
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.annotation.MenuRes
import android.support.v4.app.Fragment
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.alvavia.discovery.arch.ui.OptionMenuScreen
import com.alvavia.discovery.arch.ui.ToolbarScreen
import com.alvavia.lib.unimvvm2.view.UnifiedView

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

abstract class BaseFragment : Fragment(), KodeinAware, ToolbarScreen, UnifiedView, OptionMenuScreen {

    final override var toolbar: Toolbar? = null

    /**
     * The context comes from requireContext, which throws if the fragment is not attached when the
     * delegate resolves it.
     */
    override val kodein: Kodein by closestKodein { requireContext() }

    private var temporaryView: View? = null
    private var temporaryParentView: ViewGroup? = null
    /**
     * True only while createView runs inside onCreateView, so setView is rejected at any other
     * time.
     */
    private var isCreatingView = false

    @CallSuper
    override fun setView(view: View) {
        if (!isCreatingView) {
            throw IllegalStateException("This method can be called only from createView()")
        }
        // A second call during the same createView replaces the first view.
        temporaryView = view
    }

    @CallSuper
    override fun setView(@LayoutRes layoutId: Int) {
        if (!isCreatingView) {
            throw IllegalStateException("This method can be called only from createView()")
        }
        // The container is passed only for layout params; attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        temporaryView = LayoutInflater.from(requireContext())
            .inflate(layoutId, temporaryParentView, false)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By default toolbarHasMenu follows toolbarMenuResId, so with the default of 0 no options
        // menu callbacks arrive unless a subclass overrides toolbarHasMenu.
        if (toolbarHasMenu) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        temporaryParentView = container
        isCreatingView = true
        // If createView never calls setView, null is returned, the fragment has no view and
        // onViewCreated is not called.
        createView(savedInstanceState)
        isCreatingView = false
        val viewToBeReturned = temporaryView
        // clear temporary view, so onCreateView can be called again and again
        temporaryView = null
        return viewToBeReturned
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView(savedInstanceState)
        // bind the toolbar to the hosting activity
        val activity = activity as? AppCompatActivity
        // With the default overrideExistingToolbar of true this binds every time; a subclass
        // returning false keeps an action bar the activity already has.
        if (activity != null && (activity.supportActionBar == null || overrideExistingToolbar)) {
            // A root view that is not a ViewGroup is passed as null.
            bindToolbarToActivity(activity, view as? ViewGroup)
        }
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A menu resource of 0 skips inflation, but tinting and onMenuCreated still run for items
        // added elsewhere.
        if (toolbarMenuResId != 0) {
            inflater.inflate(toolbarMenuResId, menu)
        }
        applyIconTint(requireContext(), menu)
        onMenuCreated().invoke(menu)
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation acts as back and is reported handled even when no activity is attached.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override val layoutResId
        @LayoutRes
        get() = View.NO_ID
    override val toolbarMenuResId: Int
        @MenuRes
        get() = 0
    override val toolbarHasMenu: Boolean
        get() = toolbarMenuResId != 0
    open val overrideExistingToolbar = true

    fun requireActionBar(): ActionBar {
        // checkNotNull throws IllegalStateException when the host is not an AppCompatActivity or
        // has no support action bar.
        return checkNotNull((activity as? AppCompatActivity)?.supportActionBar)
    }
}
