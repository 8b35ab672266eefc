/*
 * Builds one object graph for the app and hands out per-class injectors through dispatch maps.
 * inject(App) installs an activity dispatcher built from activityInjectorFactories; when an
 * activity is injected, its entry's builder returns either a bound injectXxx method or an empty
 * lambda. Most injectXxx methods first call injectBaseActivity, which gives the activity its own
 * fragment dispatcher, and then set that activity's members. View-model users get a ModelFactory
 * whose providers all draw on one cached ApiService, while CountdownTimer, RoomJoiner and
 * ApiClient objects are constructed fresh at each injection.
 */
package com.dornebex.mua.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dornebex.mua.app.App;
import com.dornebex.mua.app.AppInjector;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.kit.di.NetworkModule;
import com.valletro.fq.kit.di.NetworkModuleProvideApiServiceFactory;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.ActivityInjector;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.lifecycle.AppForegroundWatcher;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.activity.RoomActivityInjector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The component that Dagger would generate for {@link AppComponent}, written out by hand: the
 * activity and fragment injector maps come from the di/activity and kit/di modules (and the
 * classes that have an injector but no module), and ModelFactory gets one provider for each view
 * model.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wrapped in DoubleCheck, so the ApiService is created on the first get and that same instance
     * goes to every later caller. All repository factories in viewModelProviders, and the
     * MsgSettingViewModel lambda, share it.
     */
    private final Provider<ApiService> apiServiceProvider;
    /**
     * Unscoped: each get builds a new ModelFactory around a freshly built map from
     * viewModelProviders. Two injection sites, or two injections of the same activity, therefore
     * never share a ModelFactory.
     */
    private final Provider<ModelFactory> modelFactoryProvider;

    private DaggerAppComponent(App application) {
        // NetworkModule is instantiated once here. DoubleCheck defers the factory's work until the
        // first get, so building the component does not yet create an ApiService.
        this.apiServiceProvider = DoubleCheck.provider(NetworkModuleProvideApiServiceFactory.create(new NetworkModule()));
        // The lambda calls viewModelProviders only when get runs, and that is when it reads
        // apiServiceProvider. Since get can only be called after construction, the field is
        // already set whichever order these two assignments take.
        this.modelFactoryProvider = () -> new ModelFactory(viewModelProviders());
    }

    /**
     * Entry point. The returned builder needs application(...) before build(), or build throws.
     * Each build call yields a separate component with its own cached ApiService.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        // Builds the activity map at this call and wraps it in a dispatcher. The second,
        // string-keyed map is empty, so an activity is found only by its class. An activity class
        // missing from the map cannot be injected through this dispatcher, because
        // DispatchingAndroidInjector throws when no factory matches.
        AppInjector.setAndroidInjector(app, DispatchingAndroidInjector_Factory.<Activity>newInstance(
                activityInjectorFactories(), Collections.emptyMap()));
    }

    /**
     * Returns a new LinkedHashMap on every call, with fourteen entries from view-model class to
     * provider, and ModelFactory receives it through modelFactoryProvider. The raw (Provider)
     * casts drop each factory's type parameter so it fits Provider<ViewModel>. As a result the
     * compiler no longer checks that a provider builds the class it is keyed by, so each new entry
     * must pair a class with its own factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // SplashViewModel is wired to a UserRepository factory, which in turn wraps the shared
        // ApiService provider.
        map.put(com.dornebex.mua.ui.splash.viewmodel.SplashViewModel.class, (Provider) com.dornebex.mua.ui.splash.viewmodel.SplashViewModel_Factory.create(com.dornebex.mua.repository.UserRepository_Factory.create(apiServiceProvider)));
        // MainViewModel takes two providers: a MainRepository factory and ApiClient::new. The
        // second is a constructor reference, so each get on it yields a new ApiClient rather than
        // the cached ApiService.
        map.put(com.dornebex.mua.ui.main.viewmodel.MainViewModel.class, (Provider) com.dornebex.mua.ui.main.viewmodel.MainViewModel_Factory.create(com.dornebex.mua.repository.MainRepository_Factory.create(apiServiceProvider), ApiClient::new));
        // VoiceRoomViewModel here and RoomViewModel on the next line each call
        // VoiceHomeRepositoryFactory.create separately. They therefore hold distinct repository
        // providers over the same apiServiceProvider.
        map.put(com.valletro.fq.voice.viewmodel.VoiceRoomViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.VoiceRoomViewModelFactory.create(com.valletro.fq.voice.repository.VoiceHomeRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.RoomViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.RoomViewModelFactory.create(com.valletro.fq.voice.repository.VoiceHomeRepositoryFactory.create(apiServiceProvider)));
        // The remaining voice and mine view models follow one pattern: the view model's factory
        // wraps one repository factory built over the shared apiServiceProvider.
        map.put(com.valletro.fq.voice.viewmodel.FansRankViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.FansRankViewModelFactory.create(com.valletro.fq.voice.repository.FansRankRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.HomeSearchViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.HomeSearchViewModelFactory.create(com.valletro.fq.voice.repository.SearchRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.ReportViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.ReportViewModelFactory.create(com.valletro.fq.voice.repository.ReportRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.RoomInfoViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.RoomInfoViewModelFactory.create(com.valletro.fq.voice.repository.RoomRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.RoomSettingsViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.RoomSettingsViewModelFactory.create(com.valletro.fq.voice.repository.GuestRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.voice.viewmodel.RoomsPagingViewModel.class, (Provider) com.valletro.fq.voice.viewmodel.RoomsPagingViewModelFactory.create(com.valletro.fq.voice.repository.RoomsRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.mine.viewmodel.MineViewModel.class, (Provider) com.valletro.fq.mine.viewmodel.MineViewModelFactory.create(com.valletro.fq.mine.repository.MineRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.mine.viewmodel.PackViewModel.class, (Provider) com.valletro.fq.mine.viewmodel.PackViewModelFactory.create(com.valletro.fq.mine.repository.PackRepositoryFactory.create(apiServiceProvider)));
        map.put(com.valletro.fq.mine.viewmodel.ProfileViewModel.class, (Provider) com.valletro.fq.mine.viewmodel.ProfileViewModelFactory.create(com.valletro.fq.mine.repository.ProfileRepositoryFactory.create(apiServiceProvider)));
        // MsgSettingViewModel has no factory class, so this lambda constructs it directly and
        // calls apiServiceProvider.get() at that moment. The first such view model may therefore
        // be what triggers creation of the cached ApiService.
        map.put(com.valletro.fq.app.im.viewmodel.MsgSettingViewModel.class, (Provider) () -> new com.valletro.fq.app.im.viewmodel.MsgSettingViewModel(apiServiceProvider.get()));
        return map;
    }

    /**
     * The activity dispatch table is rebuilt on each call and holds 49 entries: the first 44 are
     * keyed to subcomponent builder constructors and the last 5 to InjectorBuilder lambdas. Each
     * value is a provider, so the dispatcher gets a fresh builder object on every lookup. Map.put
     * replaces an earlier value under the same key, so listing an activity twice silently
     * overrides its first binding.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // Constructor references to inner classes capture this component, so each builder can
        // return injectors bound to its inject methods.
        map.put(com.dornebex.mua.ui.login.activity.BindPhoneActivityA.class, BindPhoneActivityASubcomponentBuilder::new);
        map.put(com.dornebex.mua.ui.login.activity.LoginActivity.class, LoginActivitySubcomponentBuilder::new);
        map.put(com.dornebex.mua.ui.main.MainActivity.class, MainActivitySubcomponentBuilder::new);
        map.put(com.dornebex.mua.ui.scheme.SchemeActivity.class, SchemeActivitySubcomponentBuilder::new);
        map.put(com.dornebex.mua.ui.splash.activity.SplashActivity.class, SplashActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.AssistActivity.class, AssistActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.app.im.activity.DynamicMsgActivity.class, DynamicMsgActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.dynamic.activity.MyDynamicActivity.class, MyDynamicActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.app.im.activity.NoticeActivity.class, NoticeActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.app.im.activity.NoticeDetailActivity.class, NoticeDetailActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.ParentActivity.class, ParentActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.ParentPwdEnsureActivity.class, ParentPwdEnsureActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.ParentPwdInputActivity.class, ParentPwdInputActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.PersonalLevelDetailActivity.class, PersonalLevelDetailActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.PresentIdentityAuthActivity.class, PresentIdentityAuthActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.PresentWallActivity.class, PresentWallActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.ProfileActivity.class, ProfileActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.ProfileEditActivity.class, ProfileEditActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.RechargeActivity.class, RechargeActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.dynamic.activity.ReleaseDynamicActivity.class, ReleaseDynamicActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomActivity.class, RoomActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomCreateActivity.class, RoomCreateActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomForbiddenActivity.class, RoomForbiddenActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomManagersActivity.class, RoomManagersActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomModeSetActivity.class, RoomModeSetActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomNameSetActivity.class, RoomNameSetActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomRankActivity.class, RoomRankActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomReportActivity.class, RoomReportActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomSetActivity.class, RoomSetActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.RoomWelSetActivity.class, RoomWelSetActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.app.im.activity.SayHelloActivity.class, SayHelloActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.SearchActivity.class, SearchActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.SearchMoreActivity.class, SearchMoreActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.SettingActivity.class, SettingActivitySubcomponentBuilder::new);
        map.put(com.example.game.activity.UndercoverActivity.class, UndercoverActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.VerifyOldPhoneActivity.class, VerifyOldPhoneActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.VipActivity.class, VipActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.VisitorsActivity.class, VisitorsActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.WalletActivity.class, WalletActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.WalletRecordActivity.class, WalletRecordActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.activity.WealthRankActivity.class, WealthRankActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.YoungerPwdEnsureActivity.class, YoungerPwdEnsureActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.YoungerPwdInputActivity.class, YoungerPwdInputActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.mine.activity.YoungersActivity.class, YoungersActivitySubcomponentBuilder::new);
        // The last five activities use an InjectorBuilder around a bound inject method instead of
        // a subcomponent builder. The dispatcher treats both the same way, since each is an
        // AndroidInjector.Builder whose build returns an injector.
        map.put(com.valletro.fq.mine.activity.FeedbackActivity.class, () -> new InjectorBuilder<com.valletro.fq.mine.activity.FeedbackActivity>(DaggerAppComponent.this::injectFeedbackActivity));
        map.put(com.valletro.fq.mine.activity.MePackActivity.class, () -> new InjectorBuilder<com.valletro.fq.mine.activity.MePackActivity>(DaggerAppComponent.this::injectMePackActivity));
        map.put(com.valletro.fq.app.im.activity.MsgSettingActivity.class, () -> new InjectorBuilder<com.valletro.fq.app.im.activity.MsgSettingActivity>(DaggerAppComponent.this::injectMsgSettingActivity));
        map.put(com.example.game.activity.DrawGuessActivity.class, () -> new InjectorBuilder<com.example.game.activity.DrawGuessActivity>(DaggerAppComponent.this::injectDrawGuessActivity));
        map.put(com.valletro.fq.voice.activity.FansRankActivity.class, () -> new InjectorBuilder<com.valletro.fq.voice.activity.FansRankActivity>(DaggerAppComponent.this::injectFansRankActivity));
        return map;
    }

    /**
     * The fragment dispatch table is rebuilt on every injectBaseActivity call, so each activity
     * holds its own map. Of its ten entries, six go to subcomponent builders and four to
     * InjectorBuilder lambdas. Only FansRankFragment, HomeTabFragment and RoomListFragment receive
     * members; the others map to empty injectors.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(com.valletro.fq.dynamic.view.AudioRecord.AudioRecordActivity.class, AudioRecordActivitySubcomponentBuilder::new);
        map.put(com.valletro.fq.dynamic.fragment.DynamicFragment.class, DynamicFragmentSubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.fragment.EggRankingFragment.class, EggRankingFragmentSubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.fragment.HomeChildFragment2.class, HomeChildFragment2SubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.fragment.FansRankFragment.class, FansRankFragmentSubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.fragment.HomeChildFragment.class, HomeChildFragmentSubcomponentBuilder::new);
        map.put(com.valletro.fq.voice.fragment.HomeTabFragment.class, () -> new InjectorBuilder<com.valletro.fq.voice.fragment.HomeTabFragment>(DaggerAppComponent.this::injectHomeTabFragment));
        map.put(com.valletro.fq.voice.fragment.RoomListFragment.class, () -> new InjectorBuilder<com.valletro.fq.voice.fragment.RoomListFragment>(DaggerAppComponent.this::injectRoomListFragment));
        // Empty injectors still matter. Without an entry the dispatcher would throw for these
        // classes; with one, injection succeeds and sets nothing.
        map.put(com.valletro.fq.app.im.fragment.DynamicMsgFragment.class, () -> new InjectorBuilder<com.valletro.fq.app.im.fragment.DynamicMsgFragment>(instance -> { }));
        map.put(com.valletro.fq.app.im.fragment.DynamicEnjoyMsgFragment.class, () -> new InjectorBuilder<com.valletro.fq.app.im.fragment.DynamicEnjoyMsgFragment>(instance -> { }));
        return map;
    }

    /**
     * BaseActivity's fragment injector, which each activity built on it receives.
     */
    private void injectBaseActivity(BaseActivity<?> instance) {
        // Passes the fragment map as the class-keyed map and an empty string-keyed map, so a
        // fragment is matched only by its class. An activity whose injector skips this call, such
        // as BindPhoneActivityA, or that maps to an empty injector, such as LoginActivity, never
        // receives a fragment injector from this component.
        ActivityInjector.setFragmentInjector(instance, DispatchingAndroidInjector_Factory.<Fragment>newInstance(
                fragmentInjectorFactories(), Collections.emptyMap()));
    }

    private void injectBindPhoneActivityA(com.dornebex.mua.ui.login.activity.BindPhoneActivityA instance) {
        // BindPhoneActivityA receives only a ModelFactory, and no fragment injector, because
        // injectBaseActivity is not called.
        com.dornebex.mua.ui.login.activity.BindPhoneAccessor.injectHelper(instance, modelFactoryProvider.get());
    }

    private void injectMainActivity(com.dornebex.mua.ui.main.MainActivity instance) {
        // The fragment injector comes first, then the four members. Each member call gets a new
        // object, so the login and room helpers are two separate CountdownTimer instances and the
        // account helper has its own ModelFactory.
        injectBaseActivity(instance);
        com.dornebex.mua.ui.main.MainActivityInjector.injectSessionHelper(instance, new AppForegroundWatcher());
        com.dornebex.mua.ui.main.MainActivityInjector.injectLoginHelper(instance, new CountdownTimer());
        com.dornebex.mua.ui.main.MainActivityInjector.injectRoomHelper(instance, new CountdownTimer());
        com.dornebex.mua.ui.main.MainActivityInjector.injectAccountHelper(instance, modelFactoryProvider.get());
    }

    private void injectSchemeActivity(com.dornebex.mua.ui.scheme.SchemeActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectSplashActivity(com.dornebex.mua.ui.splash.activity.SplashActivity instance) {
        injectBaseActivity(instance);
        // The network service is a new ApiClient built directly, not the cached ApiService from
        // apiServiceProvider.
        com.dornebex.mua.ui.splash.activity.SplashActivityInjector.injectNetworkService(instance, new ApiClient());
        com.dornebex.mua.ui.splash.activity.SplashActivityInjector.injectSessionStore(instance, modelFactoryProvider.get());
        com.dornebex.mua.ui.splash.activity.SplashActivityInjector.injectSdkHelper(instance, new CountdownTimer());
    }

    private void injectAssistActivity(com.valletro.fq.mine.activity.AssistActivity instance) {
        // Several activities, this one among them, get only the fragment injector and no members
        // of their own.
        injectBaseActivity(instance);
    }

    private void injectDynamicMsgActivity(com.valletro.fq.app.im.activity.DynamicMsgActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectNoticeActivity(com.valletro.fq.app.im.activity.NoticeActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectNoticeDetailActivity(com.valletro.fq.app.im.activity.NoticeDetailActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectParentActivity(com.valletro.fq.mine.activity.ParentActivity instance) {
        injectBaseActivity(instance);
        // The parent and younger password screens follow one pattern: the fragment injector, then
        // a fresh ModelFactory passed through the screen's own injector class.
        com.valletro.fq.mine.activity.ParentActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectParentPwdEnsureActivity(com.valletro.fq.mine.activity.ParentPwdEnsureActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.ParentPwdEnsureActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectParentPwdInputActivity(com.valletro.fq.mine.activity.ParentPwdInputActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.ParentPwdInputActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectPersonalLevelDetailActivity(com.valletro.fq.mine.activity.PersonalLevelDetailActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectRoomActivity(com.valletro.fq.voice.activity.RoomActivity instance) {
        injectBaseActivity(instance);
        // One RoomJoiner, one ModelFactory and four separate CountdownTimer instances for the
        // room, member, topic and mic repos. None of the four is shared with another member or
        // with any other activity.
        RoomActivityInjector.injectPresenter(instance, new RoomJoiner());
        RoomActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        RoomActivityInjector.injectRoomRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectMemberRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectTopicRepo(instance, new CountdownTimer());
        RoomActivityInjector.injectMicRepo(instance, new CountdownTimer());
    }

    private void injectRoomCreateActivity(com.valletro.fq.voice.activity.RoomCreateActivity instance) {
        injectBaseActivity(instance);
        // Room screens that edit settings receive a ModelFactory after the fragment injector;
        // RoomModeSetActivity and RoomRankActivity do not.
        com.valletro.fq.voice.activity.RoomCreateActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectRoomModeSetActivity(com.valletro.fq.voice.activity.RoomModeSetActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectRoomNameSetActivity(com.valletro.fq.voice.activity.RoomNameSetActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.voice.activity.RoomNameSetActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectRoomRankActivity(com.valletro.fq.voice.activity.RoomRankActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectRoomReportActivity(com.valletro.fq.voice.activity.RoomReportActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.voice.activity.RoomReportActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectRoomWelSetActivity(com.valletro.fq.voice.activity.RoomWelSetActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.voice.activity.RoomWelSetActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectSearchMoreActivity(com.valletro.fq.voice.activity.SearchMoreActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.voice.activity.SearchMoreActivityInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        // SearchMoreActivity gets its RoomJoiner after the ModelFactory; it is a new instance,
        // distinct from the one any RoomActivity holds.
        com.valletro.fq.voice.activity.SearchMoreActivityInjector.injectRoomJoiner(instance, new RoomJoiner());
    }

    private void injectUndercoverActivity(com.example.game.activity.UndercoverActivity instance) {
        injectBaseActivity(instance);
        // The presenter and the secondary presenter are two separate CountdownTimer objects, and
        // the stub is a new RoomJoiner.
        com.example.game.activity.UndercoverActivityInjector.setPresenter(instance, new CountdownTimer());
        com.example.game.activity.UndercoverActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
        com.example.game.activity.UndercoverActivityInjector.setStub(instance, new RoomJoiner());
        com.example.game.activity.UndercoverActivityInjector.setSecondaryPresenter(instance, new CountdownTimer());
    }

    private void injectVipActivity(com.valletro.fq.mine.activity.VipActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectFansRankFragment(com.valletro.fq.voice.fragment.FansRankFragment instance) {
        // This is a fragment, so there is no injectBaseActivity call. It is reached through
        // FansRankFragmentSubcomponentBuilder in the fragment map, which only activities that went
        // through injectBaseActivity hold.
        com.valletro.fq.voice.fragment.FansRankFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectWealthRankActivity(com.valletro.fq.voice.activity.WealthRankActivity instance) {
        injectBaseActivity(instance);
    }

    private void injectYoungerPwdEnsureActivity(com.valletro.fq.mine.activity.YoungerPwdEnsureActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.YoungerPwdEnsureActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectYoungerPwdInputActivity(com.valletro.fq.mine.activity.YoungerPwdInputActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.YoungerPwdInputActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectYoungersActivity(com.valletro.fq.mine.activity.YoungersActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.YoungersActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectFeedbackActivity(com.valletro.fq.mine.activity.FeedbackActivity instance) {
        // FeedbackActivity, MePackActivity, MsgSettingActivity, DrawGuessActivity and
        // FansRankActivity are reached through InjectorBuilder entries in the activity map, not
        // through subcomponent builders.
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.FeedbackActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectMePackActivity(com.valletro.fq.mine.activity.MePackActivity instance) {
        injectBaseActivity(instance);
        com.valletro.fq.mine.activity.MePackActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
    }

    private void injectMsgSettingActivity(com.valletro.fq.app.im.activity.MsgSettingActivity instance) {
        injectBaseActivity(instance);
        // Uses MsgSettingInjector.injectFactory rather than a setViewModelFactory method. The
        // ModelFactory it passes includes the MsgSettingViewModel lambda.
        com.valletro.fq.app.im.activity.MsgSettingInjector.injectFactory(instance, modelFactoryProvider.get());
    }

    private void injectDrawGuessActivity(com.example.game.activity.DrawGuessActivity instance) {
        injectBaseActivity(instance);
        // Same members as UndercoverActivity, set in a different order: stub, ModelFactory,
        // presenter, secondary presenter.
        com.example.game.activity.DrawGuessActivityInjector.setStub(instance, new RoomJoiner());
        com.example.game.activity.DrawGuessActivityInjector.setViewModelFactory(instance, modelFactoryProvider.get());
        com.example.game.activity.DrawGuessActivityInjector.setPresenter(instance, new CountdownTimer());
        com.example.game.activity.DrawGuessActivityInjector.setSecondaryPresenter(instance, new CountdownTimer());
    }

    private void injectFansRankActivity(com.valletro.fq.voice.activity.FansRankActivity instance) {
        // FansRankActivity gets only the fragment injector; the fragment of the same name is
        // injected separately by injectFansRankFragment.
        injectBaseActivity(instance);
    }

    private void injectHomeTabFragment(com.valletro.fq.voice.fragment.HomeTabFragment instance) {
        // Passes a new ModelFactory as the user helper. It is reached through the InjectorBuilder
        // entry for HomeTabFragment in the fragment map.
        com.valletro.fq.voice.fragment.HomeTabFragmentInjector.injectUserHelper(instance, modelFactoryProvider.get());
    }

    private void injectRoomListFragment(com.valletro.fq.voice.fragment.RoomListFragment instance) {
        // Sets the ModelFactory first, then a new RoomJoiner as the room-enter helper.
        com.valletro.fq.voice.fragment.RoomListInjector.setViewModelFactory(instance, modelFactoryProvider.get());
        com.valletro.fq.voice.fragment.RoomListInjector.setRoomEnterHelper(instance, new RoomJoiner());
    }

    /**
     * Collects the App before a component can exist. A second application call replaces the first.
     */
    private static final class Builder implements AppComponent.Builder {
        private App application;

        @Override
        public Builder application(App application) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null App is
            // rejected here rather than at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming App when application was never called. Once the
            // check passes, the App is handed to the constructor.
            Preconditions.checkBuilderRequirement(application, App.class);
            return new DaggerAppComponent(application);
        }
    }

    /**
     * The builder of a class that has an injector but no module.
     */
    private static final class InjectorBuilder<T> extends AndroidInjector.Builder<T> {
        /**
         * Every build call returns this same injector object, so any state kept inside it would be
         * shared by all injected instances. The bound method references stored here carry none of
         * their own.
         */
        private final AndroidInjector<T> injector;

        InjectorBuilder(AndroidInjector<T> injector) {
            this.injector = injector;
        }

        @Override
        public void seedInstance(T instance) {
            // AndroidInjector.Builder.create calls seedInstance and then build. The instance is
            // only null-checked here and not stored, because the returned injector receives it
            // again through inject.
            Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<T> build() {
            return injector;
        }
    }

    /**
     * Every subcomponent builder below has the same shape. seedInstance only rejects null, and
     * build returns a lambda or bound method reference that serves as the Subcomponent itself.
     * Java allows that only because the Subcomponent type has a single abstract method. As an
     * inner class, the builder can bind to this component's inject methods.
     */
    private final class BindPhoneActivityASubcomponentBuilder extends com.dornebex.mua.di.activity.BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder {
        @Override
        public void seedInstance(com.dornebex.mua.ui.login.activity.BindPhoneActivityA instance) {
            // Throws NullPointerException for a null activity. The instance is not kept because
            // the dispatcher hands it to the returned injector.
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.dornebex.mua.di.activity.BindPhoneActivityModule.BindPhoneActivitySubcomponent build() {
            // Each build returns a new reference bound to injectBindPhoneActivityA, so injection
            // sets a ModelFactory but no fragment injector.
            return DaggerAppComponent.this::injectBindPhoneActivityA;
        }
    }

    private final class LoginActivitySubcomponentBuilder extends com.dornebex.mua.di.activity.LoginActivityModule.LoginActivitySubcomponent.Builder {
        @Override
        public void seedInstance(com.dornebex.mua.ui.login.activity.LoginActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.dornebex.mua.di.activity.LoginActivityModule.LoginActivitySubcomponent build() {
            // An empty injector: LoginActivity is accepted by the dispatcher but gets no members
            // and no fragment injector.
            return instance -> { };
        }
    }

    private final class MainActivitySubcomponentBuilder extends com.dornebex.mua.di.activity.MainActivityModule.MainActivitySubcomponent.Builder {
        @Override
        public void seedInstance(com.dornebex.mua.ui.main.MainActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.dornebex.mua.di.activity.MainActivityModule.MainActivitySubcomponent build() {
            // Bound to injectMainActivity, which sets the fragment injector and four helper
            // members.
            return DaggerAppComponent.this::injectMainActivity;
        }
    }

    private final class SchemeActivitySubcomponentBuilder extends com.dornebex.mua.di.activity.SchemeActivityModule.SchemeActivitySubcomponent.Builder {
        @Override
        public void seedInstance(com.dornebex.mua.ui.scheme.SchemeActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.dornebex.mua.di.activity.SchemeActivityModule.SchemeActivitySubcomponent build() {
            // SchemeActivity gets only the fragment injector, through injectSchemeActivity.
            return DaggerAppComponent.this::injectSchemeActivity;
        }
    }

    private final class SplashActivitySubcomponentBuilder extends com.dornebex.mua.di.activity.SplashActivityModule.SplashActivitySubcomponent.Builder {
        @Override
        public void seedInstance(com.dornebex.mua.ui.splash.activity.SplashActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.dornebex.mua.di.activity.SplashActivityModule.SplashActivitySubcomponent build() {
            // Bound to injectSplashActivity, which sets the fragment injector, a new ApiClient, a
            // ModelFactory and a CountdownTimer.
            return DaggerAppComponent.this::injectSplashActivity;
        }
    }

    private final class AssistActivitySubcomponentBuilder extends com.valletro.fq.kit.di.AssistActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.AssistActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.AssistActivityModule.Subcomponent build() {
            // AssistActivity gets only its fragment injector.
            return DaggerAppComponent.this::injectAssistActivity;
        }
    }

    private final class AudioRecordActivitySubcomponentBuilder extends com.valletro.fq.kit.di.AudioRecordActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.dynamic.view.AudioRecord.AudioRecordActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.AudioRecordActivityModule.Subcomponent build() {
            // AudioRecordActivity is keyed in the fragment map, and this empty injector sets
            // nothing on it.
            return instance -> { };
        }
    }

    private final class DynamicFragmentSubcomponentBuilder extends com.valletro.fq.kit.di.DynamicFragmentModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.dynamic.fragment.DynamicFragment instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.DynamicFragmentModule.Subcomponent build() {
            // DynamicFragment maps to an empty injector, so injecting it succeeds without setting
            // any field.
            return instance -> { };
        }
    }

    private final class DynamicMsgActivitySubcomponentBuilder extends com.valletro.fq.kit.di.DynamicMsgActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.app.im.activity.DynamicMsgActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.DynamicMsgActivityModule.Subcomponent build() {
            // Bound to injectDynamicMsgActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectDynamicMsgActivity;
        }
    }

    private final class MyDynamicActivitySubcomponentBuilder extends com.valletro.fq.kit.di.MyDynamicActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.dynamic.activity.MyDynamicActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.MyDynamicActivityModule.Subcomponent build() {
            // Empty: MyDynamicActivity gets neither members nor a fragment injector here.
            return instance -> { };
        }
    }

    private final class NoticeActivitySubcomponentBuilder extends com.valletro.fq.kit.di.NoticeActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.app.im.activity.NoticeActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.NoticeActivityModule.Subcomponent build() {
            // Bound to injectNoticeActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectNoticeActivity;
        }
    }

    private final class NoticeDetailActivitySubcomponentBuilder extends com.valletro.fq.kit.di.NoticeDetailActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.app.im.activity.NoticeDetailActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.NoticeDetailActivityModule.Subcomponent build() {
            // Bound to injectNoticeDetailActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectNoticeDetailActivity;
        }
    }

    private final class ParentActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ParentActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.ParentActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ParentActivityModule.Subcomponent build() {
            // Bound to injectParentActivity, which adds a ModelFactory after the fragment
            // injector.
            return DaggerAppComponent.this::injectParentActivity;
        }
    }

    private final class ParentPwdEnsureActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ParentPwdEnsureActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.ParentPwdEnsureActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ParentPwdEnsureActivityModule.Subcomponent build() {
            // Bound to injectParentPwdEnsureActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectParentPwdEnsureActivity;
        }
    }

    private final class ParentPwdInputActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ParentPwdInputActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.ParentPwdInputActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ParentPwdInputActivityModule.Subcomponent build() {
            // Bound to injectParentPwdInputActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectParentPwdInputActivity;
        }
    }

    private final class PersonalLevelDetailActivitySubcomponentBuilder extends com.valletro.fq.kit.di.PersonalLevelDetailActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.PersonalLevelDetailActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.PersonalLevelDetailActivityModule.Subcomponent build() {
            // PersonalLevelDetailActivity gets only the fragment injector.
            return DaggerAppComponent.this::injectPersonalLevelDetailActivity;
        }
    }

    private final class PresentIdentityAuthActivitySubcomponentBuilder extends com.valletro.fq.kit.di.PresentIdentityAuthActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.PresentIdentityAuthActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.PresentIdentityAuthActivityModule.Subcomponent build() {
            // An empty injector: PresentIdentityAuthActivity is accepted but nothing is set on it,
            // not even a fragment injector.
            return instance -> { };
        }
    }

    private final class PresentWallActivitySubcomponentBuilder extends com.valletro.fq.kit.di.PresentWallActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.PresentWallActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.PresentWallActivityModule.Subcomponent build() {
            // An empty injector for PresentWallActivity.
            return instance -> { };
        }
    }

    private final class ProfileActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ProfileActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.ProfileActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ProfileActivityModule.Subcomponent build() {
            // An empty injector: ProfileActivity receives no ModelFactory from this component,
            // even though ProfileViewModel is registered in viewModelProviders.
            return instance -> { };
        }
    }

    private final class ProfileEditActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ProfileEditActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.ProfileEditActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ProfileEditActivityModule.Subcomponent build() {
            // An empty injector for ProfileEditActivity.
            return instance -> { };
        }
    }

    private final class RechargeActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RechargeActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.RechargeActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RechargeActivityModule.Subcomponent build() {
            // An empty injector for RechargeActivity.
            return instance -> { };
        }
    }

    private final class ReleaseDynamicActivitySubcomponentBuilder extends com.valletro.fq.kit.di.ReleaseDynamicActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.dynamic.activity.ReleaseDynamicActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.ReleaseDynamicActivityModule.Subcomponent build() {
            // An empty injector for ReleaseDynamicActivity.
            return instance -> { };
        }
    }

    private final class RoomActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomActivityModule.Subcomponent build() {
            // Bound to injectRoomActivity, the largest activity injection here: the fragment
            // injector plus six members.
            return DaggerAppComponent.this::injectRoomActivity;
        }
    }

    private final class RoomCreateActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomCreateActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomCreateActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomCreateActivityModule.Subcomponent build() {
            // Bound to injectRoomCreateActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectRoomCreateActivity;
        }
    }

    private final class RoomForbiddenActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomForbiddenActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomForbiddenActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomForbiddenActivityModule.Subcomponent build() {
            // An empty injector: RoomForbiddenActivity gets nothing, not even a fragment injector.
            return instance -> { };
        }
    }

    private final class RoomManagersActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomManagersActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomManagersActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomManagersActivityModule.Subcomponent build() {
            // An empty injector for RoomManagersActivity.
            return instance -> { };
        }
    }

    private final class RoomModeSetActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomModeSetActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomModeSetActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomModeSetActivityModule.Subcomponent build() {
            // Bound to injectRoomModeSetActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectRoomModeSetActivity;
        }
    }

    private final class RoomNameSetActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomNameSetActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomNameSetActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomNameSetActivityModule.Subcomponent build() {
            // Bound to injectRoomNameSetActivity, which sets the fragment injector and a
            // ModelFactory.
            return DaggerAppComponent.this::injectRoomNameSetActivity;
        }
    }

    private final class RoomRankActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomRankActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomRankActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomRankActivityModule.Subcomponent build() {
            // Bound to injectRoomRankActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectRoomRankActivity;
        }
    }

    private final class RoomReportActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomReportActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomReportActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomReportActivityModule.Subcomponent build() {
            // Bound to injectRoomReportActivity, which sets the fragment injector and a
            // ModelFactory.
            return DaggerAppComponent.this::injectRoomReportActivity;
        }
    }

    private final class RoomSetActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomSetActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomSetActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomSetActivityModule.Subcomponent build() {
            // An empty injector: RoomSetActivity gets no fragment injector, unlike the room
            // setting screens whose injectors call injectBaseActivity.
            return instance -> { };
        }
    }

    private final class RoomWelSetActivitySubcomponentBuilder extends com.valletro.fq.kit.di.RoomWelSetActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.RoomWelSetActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.RoomWelSetActivityModule.Subcomponent build() {
            // Bound to injectRoomWelSetActivity, which sets the fragment injector and a
            // ModelFactory.
            return DaggerAppComponent.this::injectRoomWelSetActivity;
        }
    }

    private final class SayHelloActivitySubcomponentBuilder extends com.valletro.fq.kit.di.SayHelloActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.app.im.activity.SayHelloActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.SayHelloActivityModule.Subcomponent build() {
            // An empty injector for SayHelloActivity.
            return instance -> { };
        }
    }

    private final class SearchActivitySubcomponentBuilder extends com.valletro.fq.kit.di.SearchActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.SearchActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.SearchActivityModule.Subcomponent build() {
            // An empty injector: SearchActivity gets nothing, while SearchMoreActivity is injected
            // with a ModelFactory and a RoomJoiner.
            return instance -> { };
        }
    }

    private final class SearchMoreActivitySubcomponentBuilder extends com.valletro.fq.kit.di.SearchMoreActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.SearchMoreActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.SearchMoreActivityModule.Subcomponent build() {
            // Bound to injectSearchMoreActivity.
            return DaggerAppComponent.this::injectSearchMoreActivity;
        }
    }

    private final class SettingActivitySubcomponentBuilder extends com.valletro.fq.kit.di.SettingActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.SettingActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.SettingActivityModule.Subcomponent build() {
            // An empty injector for SettingActivity.
            return instance -> { };
        }
    }

    private final class UndercoverActivitySubcomponentBuilder extends com.valletro.fq.kit.di.UndercoverActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.example.game.activity.UndercoverActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.UndercoverActivityModule.Subcomponent build() {
            // Bound to injectUndercoverActivity, which sets the fragment injector, two
            // CountdownTimer presenters, a ModelFactory and a RoomJoiner stub.
            return DaggerAppComponent.this::injectUndercoverActivity;
        }
    }

    private final class VerifyOldPhoneActivitySubcomponentBuilder extends com.valletro.fq.kit.di.VerifyOldPhoneActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.VerifyOldPhoneActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VerifyOldPhoneActivityModule.Subcomponent build() {
            // An empty injector for VerifyOldPhoneActivity.
            return instance -> { };
        }
    }

    private final class VipActivitySubcomponentBuilder extends com.valletro.fq.kit.di.VipActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.VipActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VipActivityModule.Subcomponent build() {
            // Bound to injectVipActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectVipActivity;
        }
    }

    private final class VisitorsActivitySubcomponentBuilder extends com.valletro.fq.kit.di.VisitorsActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.VisitorsActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VisitorsActivityModule.Subcomponent build() {
            // An empty injector for VisitorsActivity.
            return instance -> { };
        }
    }

    private final class EggRankingFragmentSubcomponentBuilder extends com.valletro.fq.kit.di.VoiceFragmentModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.fragment.EggRankingFragment instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VoiceFragmentModule.Subcomponent build() {
            // EggRankingFragment is built through the VoiceFragmentModule builder type and maps to
            // an empty injector.
            return instance -> { };
        }
    }

    private final class HomeChildFragment2SubcomponentBuilder extends com.valletro.fq.kit.di.VoiceHomeFragmentModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.fragment.HomeChildFragment2 instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VoiceHomeFragmentModule.Subcomponent build() {
            // HomeChildFragment2 maps to an empty injector.
            return instance -> { };
        }
    }

    private final class FansRankFragmentSubcomponentBuilder extends com.valletro.fq.kit.di.VoiceListFragmentModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.fragment.FansRankFragment instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VoiceListFragmentModule.Subcomponent build() {
            // Bound to injectFansRankFragment, one of only three fragment injections that set a
            // member.
            return DaggerAppComponent.this::injectFansRankFragment;
        }
    }

    private final class HomeChildFragmentSubcomponentBuilder extends com.valletro.fq.kit.di.VoiceRankFragmentModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.fragment.HomeChildFragment instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.VoiceRankFragmentModule.Subcomponent build() {
            // HomeChildFragment maps to an empty injector under the VoiceRankFragmentModule
            // builder type.
            return instance -> { };
        }
    }

    private final class WalletActivitySubcomponentBuilder extends com.valletro.fq.kit.di.WalletActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.WalletActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.WalletActivityModule.Subcomponent build() {
            // An empty injector: WalletActivity gets no members and no fragment injector.
            return instance -> { };
        }
    }

    private final class WalletRecordActivitySubcomponentBuilder extends com.valletro.fq.kit.di.WalletRecordActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.WalletRecordActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.WalletRecordActivityModule.Subcomponent build() {
            // An empty injector for WalletRecordActivity.
            return instance -> { };
        }
    }

    private final class WealthRankActivitySubcomponentBuilder extends com.valletro.fq.kit.di.WealthRankActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.voice.activity.WealthRankActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.WealthRankActivityModule.Subcomponent build() {
            // Bound to injectWealthRankActivity, which sets only the fragment injector.
            return DaggerAppComponent.this::injectWealthRankActivity;
        }
    }

    private final class YoungerPwdEnsureActivitySubcomponentBuilder extends com.valletro.fq.kit.di.YoungerPwdEnsureActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.YoungerPwdEnsureActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.YoungerPwdEnsureActivityModule.Subcomponent build() {
            // Bound to injectYoungerPwdEnsureActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectYoungerPwdEnsureActivity;
        }
    }

    private final class YoungerPwdInputActivitySubcomponentBuilder extends com.valletro.fq.kit.di.YoungerPwdInputActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.YoungerPwdInputActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.YoungerPwdInputActivityModule.Subcomponent build() {
            // Bound to injectYoungerPwdInputActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectYoungerPwdInputActivity;
        }
    }

    private final class YoungersActivitySubcomponentBuilder extends com.valletro.fq.kit.di.YoungersActivityModule.Subcomponent.Builder {
        @Override
        public void seedInstance(com.valletro.fq.mine.activity.YoungersActivity instance) {
            Preconditions.checkNotNull(instance);
        }

        @Override
        public com.valletro.fq.kit.di.YoungersActivityModule.Subcomponent build() {
            // Bound to injectYoungersActivity, which sets the fragment injector, then a
            // ModelFactory.
            return DaggerAppComponent.this::injectYoungersActivity;
        }
    }
}
