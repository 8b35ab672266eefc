package com.dornebex.mua.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dornebex.mua.app.App;
import com.dornebex.mua.app.AppInjector;
import com.dornebex.mua.di.activity.BindPhoneActivityModule;
import com.dornebex.mua.di.activity.LoginActivityModule;
import com.dornebex.mua.di.activity.MainActivityModule;
import com.dornebex.mua.di.activity.SchemeActivityModule;
import com.dornebex.mua.di.activity.SplashActivityModule;
import com.dornebex.mua.repository.MainRepository_Factory;
import com.dornebex.mua.repository.UserRepository_Factory;
import com.dornebex.mua.ui.login.activity.BindPhoneAccessor;
import com.dornebex.mua.ui.login.activity.BindPhoneActivityA;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.ui.main.MainActivityInjector;
import com.dornebex.mua.ui.main.viewmodel.MainViewModel;
import com.dornebex.mua.ui.main.viewmodel.MainViewModel_Factory;
import com.dornebex.mua.ui.scheme.SchemeActivity;
import com.dornebex.mua.ui.splash.activity.SplashActivity;
import com.dornebex.mua.ui.splash.activity.SplashActivityInjector;
import com.dornebex.mua.ui.splash.viewmodel.SplashViewModel;
import com.dornebex.mua.ui.splash.viewmodel.SplashViewModel_Factory;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.kit.di.NetworkModule;
import com.valletro.fq.kit.di.NetworkModuleProvideApiServiceFactory;
import com.valletro.fq.kit.di.RoomActivityModule;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.ActivityInjector;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.lifecycle.AppForegroundWatcher;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomActivityInjector;
import com.valletro.fq.voice.repository.VoiceHomeRepositoryFactory;
import com.valletro.fq.voice.viewmodel.VoiceRoomViewModel;
import com.valletro.fq.voice.viewmodel.VoiceRoomViewModelFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The component that Dagger would generate for {@link AppComponent}, written out by hand: the
 * activity and fragment injector maps come from the di/activity and kit/di modules, and
 * ModelFactory gets one provider for each view model.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ModelFactory> modelFactoryProvider;

    private DaggerAppComponent(App application) {
        this.apiServiceProvider = DoubleCheck.provider(NetworkModuleProvideApiServiceFactory.create(new NetworkModule()));
        this.modelFactoryProvider = () -> new ModelFactory(viewModelProviders());
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        AppInjector.setAndroidInjector(app, DispatchingAndroidInjector_Factory.<Activity>newInstance(
                activityInjectorFactories(), Collections.emptyMap()));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create(UserRepository_Factory.create(apiServiceProvider)));
        map.put(MainViewModel.class, (Provider) MainViewModel_Factory.create(MainRepository_Factory.create(apiServiceProvider), ApiClient::new));
        map.put(VoiceRoomViewModel.class, (Provider) VoiceRoomViewModelFactory.create(VoiceHomeRepositoryFactory.create(apiServiceProvider)));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(SplashActivity.class, SplashActivitySubcomponentBuilder::new);
        map.put(MainActivity.class, MainActivitySubcomponentBuilder::new);
        map.put(LoginActivity.class, LoginActivitySubcomponentBuilder::new);
        map.put(SchemeActivity.class, SchemeActivitySubcomponentBuilder::new);
        map.put(BindPhoneActivityA.class, BindPhoneActivitySubcomponentBuilder::new);
        map.put(RoomActivity.class, RoomActivitySubcomponentBuilder::new);
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
        return new LinkedHashMap<>();
    }

    /**
     * BaseActivity's fragment injector, which each activity built on it receives.
     */
    private void injectBaseActivity(BaseActivity<?> instance) {
        ActivityInjector.setFragmentInjector(instance, DispatchingAndroidInjector_Factory.<Fragment>newInstance(
                fragmentInjectorFactories(), Collections.emptyMap()));
    }

    private void injectSplashActivity(SplashActivity instance) {
        injectBaseActivity(instance);
        SplashActivityInjector.injectNetworkService(instance, new ApiClient());
        SplashActivityInjector.injectSessionStore(instance, modelFactoryProvider.get());
        SplashActivityInjector.injectSdkHelper(instance, new CountdownTimer());
    }

    private void injectMainActivity(MainActivity instance) {
        injectBaseActivity(instance);
        MainActivityInjector.injectSessionHelper(instance, new AppForegroundWatcher());
        MainActivityInjector.injectLoginHelper(instance, new CountdownTimer());
        MainActivityInjector.injectRoomHelper(instance, new CountdownTimer());
        MainActivityInjector.injectAccountHelper(instance, modelFactoryProvider.get());
    }

    private void injectBindPhoneActivityA(BindPhoneActivityA instance) {
        BindPhoneAccessor.injectHelper(instance, modelFactoryProvider.get());
    }

    private void injectRoomActivity(RoomActivity instance) {
        injectBaseActivity(instance);
        RoomActivityInjector.injectPresenter(instance, new RoomJoiner());
        RoomActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        RoomActivityInjector.injectRoomRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectMemberRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectTopicRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectMicRepo(instance, new CountdownTimer());
    }

    private static final class Builder implements AppComponent.Builder {
        private App application;

        @Override
        public Builder application(App application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, App.class);
            return new DaggerAppComponent(application);
        }
    }

    private final class SplashActivitySubcomponentBuilder extends SplashActivityModule.SplashActivitySubcomponent.Builder {
        @Override
        public void seedInstance(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public SplashActivityModule.SplashActivitySubcomponent build() {
            return DaggerAppComponent.this::injectSplashActivity;
        }
    }

    private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
        @Override
        public void seedInstance(MainActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule.MainActivitySubcomponent build() {
            return DaggerAppComponent.this::injectMainActivity;
        }
    }

    private final class LoginActivitySubcomponentBuilder extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        @Override
        public void seedInstance(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public LoginActivityModule.LoginActivitySubcomponent build() {
            // LoginActivity has no injected members.
            return instance -> { };
        }
    }

    private final class SchemeActivitySubcomponentBuilder extends SchemeActivityModule.SchemeActivitySubcomponent.Builder {
        @Override
        public void seedInstance(SchemeActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public SchemeActivityModule.SchemeActivitySubcomponent build() {
            return DaggerAppComponent.this::injectBaseActivity;
        }
    }

    private final class BindPhoneActivitySubcomponentBuilder extends BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder {
        @Override
        public void seedInstance(BindPhoneActivityA instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public BindPhoneActivityModule.BindPhoneActivitySubcomponent build() {
            return DaggerAppComponent.this::injectBindPhoneActivityA;
        }
    }

    private final class RoomActivitySubcomponentBuilder extends RoomActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(RoomActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public RoomActivityModule.Subcomponent build() {
            return DaggerAppComponent.this::injectRoomActivity;
        }
    }
}
