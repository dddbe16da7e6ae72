/*
 * Builder.build takes the application from the context module and returns a dynamic proxy rather
 * than the component itself. Calls on the proxy go three ways. Methods of the component's own
 * interfaces run on this object. Argument-less methods returning an app type resolve through get.
 * Any other call is a member injection of its single argument. get resolves in a fixed order: the
 * application for context types, a SavedStateHandle from the extras, a cached module singleton, a
 * module provider method, and finally a newly constructed object; a building set carried through
 * the recursion stops constructor cycles, and get, injectMembers and module lock on the component.
 */
package com.telvono.travel.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;


import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import unnamed.AppInjector;
import unnamed.HiltViewModelFactory;

/**
 * The application's single component, written by hand. It injects the entry points, keeps the
 * singletons of di/ApplicationComponentModel (found by their return types), and builds the view
 * models: each constructor argument is a singleton, the application context, the view model's
 * SavedStateHandle, or a new object whose unset app-typed fields are filled the same way.
 * The entry points' injector interfaces are named here rather than implemented, so the component
 * builds before its screens do: the object handed out implements each of them that is present.
 */
public final class DaggerAppComponent implements AppInjector, HiltViewModelFactory.ViewModelFactoryEntryPoint {
    /**
     * Loaded by name in module(); when the class cannot be found, get builds every type through
     * its constructor instead.
     */
    private static final String MODULE = "com.telvono.travel.di.ApplicationComponentModel";
    /** Injector interfaces of the entry points; their inject calls set the entry point's @Inject fields. */
    private static final String[] INJECTORS = {
            "unnamed.SplashActivityInjector", "unnamed.MainActivityInjector", "unnamed.TravelFragmentInjector",
            "unnamed.FindFragmentInjector", "unnamed.MineFragmentInjector", "unnamed.PrivacyAgreementDialogInjector",
            "unnamed.LoginListener", "unnamed.WXEntryActivityInjector",
            "unnamed.PhoneBindCallback", "unnamed.UserInfoListener", "unnamed.UpdateUserNameDialogListener",
            "unnamed.VipActivity_GeneratedInjector", "unnamed.VipNewActivity_GeneratedInjector", "unnamed.VipDialogActivity_GeneratedInjector",
            "unnamed.VipDialogNewActivity_GeneratedInjector",
            "unnamed.SmartCreatePlanActivityInjector", "unnamed.PlanDateChooserCallback", "unnamed.SettingCustomDayDialogInjector",
            "unnamed.TravelPlanDetailActivityInjector",
            "unnamed.WebViewActivityInjector", "unnamed.AboutUsListener", "unnamed.ContactUsListener",
            "unnamed.WechatCustomerDialogInjector", "unnamed.FindNewVersionDialogInjector",
            "unnamed.PlanChatActivityInjector", "unnamed.AppWidgetSmall_GeneratedInjector",
            "unnamed.AppWidgetMiddle_GeneratedInjector", "unnamed.AppWidgetLarge_GeneratedInjector",
            "unnamed.WidgetCourseDialogInjector", "unnamed.AppWidgetEditActivityInjector", "unnamed.WidgetMineActivityInjector",
            "unnamed.WidgetMineFragmentInjector", "unnamed.WidgetHomeListener",
            "unnamed.TravelSquareFragmentInjector", "unnamed.RecommendFragmentInjector", "unnamed.FindLocationFragmentInjector",
            "unnamed.TravelRecommendActivityInjector", "unnamed.RecommendSearchActivityInjector", "unnamed.RecommendDetailActivityInjector",
            "unnamed.MedalDetailActivityComponent", "unnamed.ProvinceMedalActivityComponent", "unnamed.TravelLightActivityComponent",
            "unnamed.ShareLightMedalComponent", "unnamed.ProvinceLightFragmentInjector", "unnamed.PublishCreateActivityInjector",
            "unnamed.PublishManageActivityInjector", "unnamed.PublishManageInjector", "unnamed.RoadBookDetailListener",
            "unnamed.RoadBookScenicSpotChooseListener",
            "unnamed.PlanShareListener", "unnamed.FindCityRecommendActivityComponent",
            "unnamed.RemindActivityInjector", "unnamed.EditRemindActivityInjector", "unnamed.EditWeatherRemindActivityInjector",
            "unnamed.RemindPlanListActivityInjector", "unnamed.TripRemindInjector", "unnamed.WeatherRemindInjector",
            "unnamed.MessageActivityInjector", "unnamed.MessageListActivityInjector",
            "unnamed.DetailLuggageFragmentInjector", "unnamed.AddLuggageActivityInjector", "unnamed.AddLuggageLibraryInjector",
            "unnamed.CustomTempComponent",
            "unnamed.AddLuggageDialogCallback",
            "unnamed.EditPlanActivityInjector", "unnamed.FillPlanActivityInjector", "unnamed.DomesticFragmentInjector",
            "unnamed.ForeignFragmentInjector", "unnamed.HotActivityFragmentInjector", "unnamed.ReceiverInjector",
            "unnamed.DetailTripFragment_GeneratedInjector", "unnamed.LocationDetailsInjector", "unnamed.AddImageTextActivityInjector",
            "unnamed.SmartCreateLocationFragmentInjector", "unnamed.SmartCreateRecommendFragmentInjector",
            "unnamed.SelectTrafficFragmentInjector", "unnamed.AddPlanTrafficActivityInjector",
            "unnamed.AddPlanLodgingActivityInjector", "unnamed.LodgingAddToDateComponent",
            "unnamed.QrcodeScanActivityInjector",
            "unnamed.DetailMapActivityInjector", "unnamed.MapSearchActivityInjector", "unnamed.DynamicTrajectoryActivityInjector",
            "unnamed.DetailDialogListener", "unnamed.AddPlanContentDialogInjector", "unnamed.AddSelectDateDialogInjector",
            "unnamed.AiRedBookRecognizeDialogInjector", "unnamed.ChooseRouteWayDialogListener", "unnamed.CopyRedBookLinkDialogInjector",
            "unnamed.DownLoadAlbumDialogInjector", "unnamed.PlanTrafficPreferenceDialogInjector", "unnamed.RouteEndpointsDialogInjector",
            "unnamed.SettingBudgetDialogListener", "unnamed.TrafficRecognizeDialogInjector", "unnamed.LocationSearchDialogListener",
            "unnamed.CityWalkDialogEntryPoint", "unnamed.SearchAreaDialogComponent", "unnamed.TrafficTotalMoneyDialogComponent",
            "unnamed.TransportPreferenceDialogComponent", "unnamed.ChooseTimeZoneDialogInjector",
            "unnamed.DetailBillFragmentInjector", "unnamed.DetailAlbumFragmentInjector", "unnamed.DetailTravelAlbumFragmentInjector",
            "unnamed.DetailTripAlbumFragment_GeneratedInjector", "unnamed.BillEditActivityInjector", "unnamed.WindUpSharingBillActivityInjector",
            "unnamed.DetailBillActivityInjector", "unnamed.BillShareActivityInjector", "unnamed.CategoryListActivityInjector",
            "unnamed.BillImageRemarkDialogInjector", "unnamed.EditCategoryDialogInjector", "unnamed.AddLuggageTempComponent",
            "unnamed.ChooseLuggageMenuComponent", "unnamed.ManageLuggageTempComponent", "unnamed.SelectCategoryComponent",
            "unnamed.PictureBrowsingActivityInjector", "unnamed.ShareLuggageInjector", "unnamed.WeatherDetailActivityInjector",
            "unnamed.ShareBillInjector", "unnamed.TransportSetListener",
            "unnamed.AddCollectActivityComponent", "unnamed.CollectLocationListener", "unnamed.CollectLocationFragmentInjector",
            "unnamed.PlanChatShareDialogComponent", "unnamed.PlanChatEntryPoint",
            "unnamed.PlanChatPlacesDialogComponent", "unnamed.PlanChatPlaceSummaryDialogComponent",
            "unnamed.UserPreferenceSettingActivityInjector", "unnamed.GoohAiPreferenceSettingDialogInjector",
            "unnamed.AiAddTripActivityInjector",
            "unnamed.PlanAIRouteActivityCallback",
            "unnamed.PlanChatRecognizedPlacesDialogComponent", "unnamed.PlanChatPositionAttacher",
            "unnamed.PlanChatSettingsCallback", "unnamed.PlanChatReportActivityInjector",
            "unnamed.PlanChatBillsActivityInjector", "unnamed.PlanChatSettlementInjector", "unnamed.PlanChatLocationActivityInjector", "unnamed.PlanChatLuggageActivityInjector",
            "unnamed.PlanHelperEntryPoint", "unnamed.AiDetainmentDialogListener",
            "unnamed.TravelLuggageWidgetServiceInjector", "unnamed.TravelLuggageWidgetActionReceiverInjector",
    };

    /**
     * Returned for Context, Application and any class or interface the application object is an
     * instance of.
     */
    private final Application application;
    /**
     * Keyed by the exact return type of the module method that made each value; only module
     * results are cached, so constructor-built objects are new on every request.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    /**
     * Created on first use by module() through the module's public no-argument constructor and
     * reused afterwards.
     */
    private Object module;

    private DaggerAppComponent(Application application) {
        this.application = application;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule module;

        public Builder module(ApplicationContextModule module) {
            this.module = module;
            return this;
        }

        /**
         * Returns Object because the proxy's full set of interfaces is only known at run time.
         */
        public Object build() {
            if (module == null) {
                throw new IllegalStateException("ApplicationContextModule must be set");
            }
            return new DaggerAppComponent(ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)).withInjectors();
        }
    }

    /**
     * The proxy routes this call here because AppInjector is one of this class's interfaces; the
     * application gets none of its fields set through it.
     */
    @Override
    public void inject(TravelApplication application) {
    }

    /**
     * This component as an object that also implements each entry point's injector interface
     * present in the build; their inject calls set the @Inject fields of the object handed in, and
     * their getters return the graph's objects.
     */
    private Object withInjectors() {
        // Starts with this class's own interfaces, so AppInjector and view-model factory calls on
        // the proxy keep reaching this object.
        List<Class<?>> types = new ArrayList<>(Arrays.asList(DaggerAppComponent.class.getInterfaces()));
        // Hilt's EntryPoints.get takes the application's component as one by this marker.
        types.add(dagger.hilt.internal.GeneratedComponent.class);
        // Each injector name is loaded by reflection, and names whose class fails to load are left
        // off. If only the splash and main activity injectors exist, the proxy implements those
        // two plus the starting interfaces.
        for (String name : INJECTORS) {
            try {
                types.add(Class.forName(name));
            } catch (ClassNotFoundException | LinkageError e) {
                // That entry point is not part of this build.
            }
        }
        // A method declared by a type this object already is, Object's own methods included, runs
        // on this component. A no-argument method returning an app type is served by get with
        // empty extras. Every other call, such as inject(x), sets x's @Inject fields and returns
        // null, so a no-argument getter of a non-app type gets null.
        return Proxy.newProxyInstance(DaggerAppComponent.class.getClassLoader(), types.toArray(new Class<?>[0]),
                (proxy, method, args) -> method.getDeclaringClass().isInstance(this) ? method.invoke(this, args)
                        // An entry point's getter hands out the graph's object of its return type.
                        : args == null && isAppType(method.getReturnType()) ? get(method.getReturnType(), CreationExtras.Empty.INSTANCE, new HashSet<>())
                        : injectMembers(args));
    }

    private synchronized Object injectMembers(Object[] args) throws IllegalAccessException {
        // Anything but exactly one non-null argument is left alone.
        if (args == null || args.length != 1 || args[0] == null) {
            return null;
        }
        for (Class<?> c = args[0].getClass(); c != null && isAppType(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    // A fresh building set per field, so cycles are only caught within one field's
                    // own construction chain.
                    field.set(args[0], get(field.getType(), CreationExtras.Empty.INSTANCE, new HashSet<>()));
                }
            }
        }
        return null;
    }

    /**
     * Builds the app's view models; any other class goes to the delegate.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                // Framework, library and entity-package view models go to the delegate. App view
                // models are constructed by newInstance directly, never through the module or the
                // singleton cache, so each create gives a new instance. injectFields skips
                // ViewModel classes, so only constructor arguments are supplied.
                if (!isAppType(modelClass)) {
                    return delegate.create(modelClass, extras);
                }
                // The extras are passed down so a SavedStateHandle parameter is built from this
                // view model's own creation extras.
                return modelClass.cast(newInstance(modelClass, extras, new HashSet<>()));
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }
        };
    }

    /**
     * App types are those under the app's root package or the unnamed package, minus the entity
     * subpackage. A class such as unnamed.WidgetController counts; an entity class or
     * android.content.Context does not.
     */
    private static boolean isAppType(Class<?> type) {
        String name = type.getName();
        return (name.startsWith("com.telvono.travel.") || name.startsWith("unnamed."))
                && !name.startsWith("com.telvono.travel.entity.");
    }

    private synchronized Object module() throws ReflectiveOperationException {
        if (module == null) {
            module = Class.forName(MODULE).getConstructor().newInstance();
        }
        return module;
    }

    /**
     * One object of the given type for the graph.
     */
    public synchronized Object get(Class<?> type, CreationExtras extras, Set<Class<?>> building) {
        // Checked before the cache and the module, so no provider can replace the application for
        // these types.
        if (type == Context.class || type == Application.class || type.isInstance(application)) {
            return application;
        }
        // A new handle for each request, read from the creation extras and never cached.
        if (type == SavedStateHandle.class) {
            return SavedStateHandleSupport.createSavedStateHandle(extras);
        }
        Object single = singletons.get(type);
        if (single != null) {
            return single;
        }
        try {
            Object model = module();
            // The first public module method whose return type equals the requested type exactly
            // and whose name starts with provide or create is used. Its parameters are resolved
            // through get first, then its result is cached. A provideX(Y) method for X resolves Y,
            // then stores the X. A provider declared to return a subtype does not match a request
            // for its supertype.
            for (Method method : model.getClass().getMethods()) {
                if (method.getReturnType() == type && method.getName().matches("(provide|create).*")) {
                    Class<?>[] params = method.getParameterTypes();
                    Object[] args = new Object[params.length];
                    for (int i = 0; i < params.length; i++) {
                        args[i] = get(params[i], extras, building);
                    }
                    single = method.invoke(model, args);
                    singletons.put(type, single);
                    return single;
                }
            }
        } catch (ClassNotFoundException e) {
            // No module in this build: everything is built directly.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot provide " + type.getName(), e);
        }
        // Reached when no module method matches; the object built here is not cached, so each
        // request yields a new one.
        return newInstance(type, extras, building);
    }

    private Object newInstance(Class<?> type, CreationExtras extras, Set<Class<?>> building) {
        // The set holds the types being constructed along the current call chain; meeting one
        // again means a constructor needs itself, directly or through others, as when A needs B
        // and B needs A.
        if (!building.add(type)) {
            throw new IllegalStateException("Dependency cycle at " + type.getName());
        }
        try {
            Constructor<?> constructor = null;
            // Of the public constructors, the one with the most parameters is used; on a tie the
            // first seen in getConstructors order stays, and that order is not specified.
            for (Constructor<?> c : type.getConstructors()) {
                if (constructor == null || c.getParameterCount() > constructor.getParameterCount()) {
                    constructor = c;
                }
            }
            if (constructor == null) {
                throw new IllegalStateException("No public constructor: " + type.getName());
            }
            Class<?>[] params = constructor.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = get(params[i], extras, building);
            }
            Object instance = constructor.newInstance(args);
            // Fields are filled after construction, for types that receive collaborators as fields
            // rather than constructor arguments.
            injectFields(instance, extras, building);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        } finally {
            // Removed even on failure, so a type needed in two separate branches, not nested, is
            // not taken for a cycle.
            building.remove(type);
        }
    }

    /**
     * Sets the fields a repository or data source declares for its collaborators and leaves unset
     * after construction (its injected fields).
     */
    private void injectFields(Object instance, CreationExtras extras, Set<Class<?>> building)
            throws IllegalAccessException {
        // Walks up through app superclasses only; view-model classes in the chain are skipped
        // entirely.
        for (Class<?> c = instance.getClass(); c != null && isAppType(c); c = c.getSuperclass()) {
            if (ViewModel.class.isAssignableFrom(c)) {
                continue;
            }
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only non-static, non-primitive fields typed as an app class or exactly Context
                // are candidates; String, collection and entity fields are passed over.
                if (Modifier.isStatic(modifiers) || field.getType().isPrimitive()
                        || !(isAppType(field.getType()) || field.getType() == Context.class)) {
                    continue;
                }
                field.setAccessible(true);
                // A field the constructor already set is kept; only null ones are filled.
                if (field.get(instance) == null) {
                    try {
                        field.set(instance, get(field.getType(), extras, building));
                    } catch (IllegalStateException e) {
                        // Not a collaborator the graph can build (a listener or state): left unset.
                    }
                }
            }
        }
    }
}
