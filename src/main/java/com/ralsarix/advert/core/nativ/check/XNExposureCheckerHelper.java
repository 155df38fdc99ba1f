/*
 * Attaches an invisible probe view to an ad container and reports the first time the container is
 * seen on screen. adShowCallBack first tries the probe class named by FIND_CLASS_NAME. It reuses a
 * child of that class or creates one by reflection, then hooks the probe's callback through a
 * dynamic proxy. If any reflective step throws, selfVisibilityCheck falls back to an
 * XNVisibilityCheckerView child. Both paths report through one MidDetectExposure, so the caller's
 * DetectExposure gets at most one onExposure per call, even if both kinds of probe end up
 * attached.
 */
package com.ralsarix.advert.core.nativ.check;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * @description: 反射检查暴露
 */
public class XNExposureCheckerHelper<T> {

    private static final String FIND_CLASS_NAME = "com.bytedance.advert.openadsdk.core.EmptyView";

    /**
     * Returns without doing anything when detectExposure, context or viewGroup is null.
     */
    public static <T> void adShowCallBack(Context context, final ViewGroup viewGroup, DetectExposure detectExposure) {
        MidDetectExposure midDetectExposure = new MidDetectExposure(detectExposure);

        if (detectExposure == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (viewGroup == null) {
            return;
        }

        try {
            // Reusing an existing probe child keeps repeated calls on the same container from
            // stacking probes.
            T inflate = getCsjEmptyView(viewGroup);

            Class<?> aClass = Class.forName(FIND_CLASS_NAME);
            if (inflate == null) {
                Constructor<?> constructor = aClass.getConstructor(Context.class, android.view.View.class);
                inflate = (T) constructor.newInstance(context, viewGroup);
                // The new probe is added as a child of the same container it was given to watch.
                viewGroup.addView((View) inflate);
            }

            if (inflate != null) {
                Class<?> listenerClass = Class.forName("com.bytedance.advert.openadsdk.core.EmptyView$a");

                // The listener type is a nested interface reachable only by reflection, so a proxy
                // stands in for it. Its invoke returns null for every method.
                Object o = Proxy.newProxyInstance(XNExposureCheckerHelper.class.getClassLoader(), new Class[]{listenerClass}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Only a listener call carrying exactly one View argument counts as an
                        // exposure; other calls are ignored.
                        if (args != null && args.length == 1 && args[0] instanceof View) {
                            midDetectExposure.onExposure();
                        }
                        return null;
                    }
                });

                // A missing class, constructor or method throws and routes to the fallback, even
                // after the probe has already been added.
                Method method_state_callback = aClass.getMethod("setCallback", listenerClass);
                method_state_callback.invoke(inflate, o);

                Method method_exposure_check = aClass.getMethod("setNeedCheckingShow", boolean.class);
                method_exposure_check.invoke(inflate, true);
            } else {
                selfVisibilityCheck(context, viewGroup, midDetectExposure);
            }
        } catch (Exception ignored) {
            // If a reflective probe was already attached, the shared MidDetectExposure keeps the
            // exposure single.
            selfVisibilityCheck(context, viewGroup, midDetectExposure);
        }
    }

    /**
     * 自有空view检测展示状态
     */
    private static void selfVisibilityCheck(Context context, ViewGroup viewGroup, MidDetectExposure midDetectExposure) {
        // A second call on the same container reuses the existing checker and only replaces its
        // listener.
        XNVisibilityCheckerView xnVisibilityCheckerView = getSelfEmptyView(viewGroup);
        if (xnVisibilityCheckerView == null) {
            xnVisibilityCheckerView = new XNVisibilityCheckerView(context, viewGroup);
            viewGroup.addView(xnVisibilityCheckerView);
        }

        xnVisibilityCheckerView.setVisibilityCheckListener(new XNVisibilityCheckerView.VisibilityCheckerListener() {
            @Override
            public void onCheck(View view) {
                midDetectExposure.onExposure();
            }
        });

        // If addView just attached the checker to a window, polling has already started and this
        // call does nothing; otherwise it starts polling now.
        xnVisibilityCheckerView.setNeedCheckingShow(true);
    }

    /**
     * Matches the exact runtime class name, so subclasses are not found; returns the first match
     * or null.
     */
    private static <T> T getCsjEmptyView(ViewGroup parent) {
        T result = null;
        try {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (TextUtils.equals(FIND_CLASS_NAME, view.getClass().getName())) {
                    return (T) view;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the name match above, instanceof also matches subclasses.
     */
    private static XNVisibilityCheckerView getSelfEmptyView(ViewGroup parent) {
        XNVisibilityCheckerView result = null;
        try {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (view instanceof XNVisibilityCheckerView) {
                    return (XNVisibilityCheckerView) view;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @description: 二次包装检测回调
     */
    public abstract static class DetectExposure {
        /**
         * Empty default; callers subclass and override it to receive the exposure.
         */
        public synchronized void onExposure() {

        }
    }

    /**
     * Forwards only the first onExposure to the wrapped callback; when the wrapped callback is
     * null, nothing is forwarded.
     */
    public static class MidDetectExposure extends DetectExposure {

        private DetectExposure detectExposure;

        private volatile boolean isExposure;

        public MidDetectExposure(DetectExposure detectExposure) {
            this.detectExposure = detectExposure;
        }

        @Override
        public synchronized void onExposure() {
            super.onExposure();
            // isExposure is set only after the wrapped call returns, so if that call throws, the
            // next onExposure forwards again.
            if (detectExposure != null && !isExposure) {
                detectExposure.onExposure();
                isExposure = true;
            }
        }
    }
}
