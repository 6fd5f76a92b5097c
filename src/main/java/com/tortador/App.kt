/*
 * The Application: sets up Firebase and starts Koin with appModule, which builds the network stack
 * (OkHttp with RemoteErrorInterceptor, Retrofit on the base_url setting), the repositories, the
 * view models the screens ask for, the preference store, the Auth0 account and the TokenManager.
 */
package com.tortador

import android.app.Application
import com.auth0.android.Auth0
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.tortador.auth0.TokenManager
import com.tortador.retrofitManager.ApiInterface
import com.tortador.retrofitManager.RemoteErrorInterceptor
import com.tortador.retrofitManager.UniversityRepo
import com.tortador.retrofitManager.UniversityRepositoryImpl
import com.tortador.retrofitManager.UpdateApiService
import com.tortador.retrofitManager.UpdateRepository
import com.tortador.socket.SocketManager
import com.tortador.util.PrefStore
import com.tortador.viewModel.UniConfigViewModel
import com.tortador.viewModel.UpdateViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs once per process before any screen opens. onCreate first initializes Firebase and hands
 * chat_url to SocketManager, then starts Koin, so every later viewModel() or inject() resolves
 * from appModule. appModule's single definitions are built lazily on first request, and each get()
 * is matched by type. The Retrofit single takes the OkHttpClient, the two API services take that
 * Retrofit, and the repositories take those services, so one request asks for the whole chain in
 * that order.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        SocketManager.url = getString(R.string.chat_url)
        startKoin {
            // Registers this Application as the context, so the androidContext() calls in
            // appModule get the application rather than an activity.
            androidContext(this@App)
            modules(appModule)
        }
    }
}

val appModule = module {
    single { PrefStore(androidContext()) }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    // Both interceptor arguments are resolved by type from this module when the client is first
    // built.
    single { OkHttpClient.Builder().addInterceptor(RemoteErrorInterceptor(get(), get())).build() }
    single {
        // Retrofit rejects a base URL whose path does not end in "/", so base_url has to keep its
        // trailing slash.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>().create(ApiInterface::class.java) }
    // Registered under the interface type only, so a get() for UniversityRepo finds it and a get()
    // for UniversityRepositoryImpl would not.
    single<UniversityRepo> { UniversityRepositoryImpl(get()) }
    // Unlike the singles, each screen that asks gets its own instance, and it lives as long as
    // that screen's view-model store.
    viewModel { UniConfigViewModel(get()) }
    single { get<Retrofit>().create(UpdateApiService::class.java) }
    single { UpdateRepository(get()) }
    viewModel { UpdateViewModel(get()) }
    single { Auth0("YOUR_AUTH0_CLIENT_ID", "YOUR_AUTH0_DOMAIN") }
    // Resolves to the Auth0 and PrefStore singles above, in the constructor's parameter order.
    single { TokenManager(get(), get()) }
}
