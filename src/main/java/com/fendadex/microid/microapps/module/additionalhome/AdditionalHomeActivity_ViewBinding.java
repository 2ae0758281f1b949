/*
 * Connects the four row views of AdditionalHomeActivity to its click methods and removes those
 * connections again in unbind. The constructor looks up each row by id under the source view,
 * keeps a reference to it, and installs a listener that calls the matching target method. unbind
 * clears the target, detaches every listener and drops the view references. It works only once per
 * binding: a second call throws.
 */
package com.fendadex.microid.microapps.module.additionalhome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.microapps.R;

public class AdditionalHomeActivity_ViewBinding implements Unbinder {

    private AdditionalHomeActivity target;

    private View busView;

    private View carView;

    private View weekendView;

    private View holidayView;

    public AdditionalHomeActivity_ViewBinding(AdditionalHomeActivity target) {
        // With an activity, the lookup root is the window's decor view, so ids anywhere in the
        // content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public AdditionalHomeActivity_ViewBinding(final AdditionalHomeActivity target, View source) {
         this.target = target;

        View view;
        // findRequiredView fails when the id is absent. The quoted description names the method
        // that needed the view, so the error shows which binding broke.
        view = Utils.findRequiredView(source, R.id.ll_bus, "method 'onBusClick'");
        busView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start
        // the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBusClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_car, "method 'onCarClick'");
        carView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_weekend, "method 'onWeekendTourClick'");
        weekendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWeekendTourClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_holiday, "method 'onLeisureHolidayClick'");
        holidayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeisureHolidayClick();
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalHomeActivity target = this.target;
        // A null target marks bindings that were already cleared, so calling unbind twice throws
        // instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
         this.target = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping it alive after unbinding.
        busView.setOnClickListener(null);
        busView = null;

        carView.setOnClickListener(null);
        carView = null;

        weekendView.setOnClickListener(null);
        weekendView = null;

        holidayView.setOnClickListener(null);
        holidayView = null;
    }
}
