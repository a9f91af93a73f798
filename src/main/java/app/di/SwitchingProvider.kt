/*
 * Builds one object per call, chosen by providerId: a view model, a repository, a Retrofit API
 * service, or a socket namespace sender. Dependencies come from three holders. singletonComponent
 * supplies app-wide pieces such as retrofit, apiHelper, settings, the loading handler and the
 * error queue. activityComponent supplies only the parking repository. fragmentComponent supplies
 * screen-level API providers, savedStateHandle and state factories. Every branch resolves its
 * dependencies inside get() and returns through an unchecked cast to T, and any id outside 0 to 59
 * ends in an AssertionError carrying that id.
 */
package app.di

import app.net.ServerUrls
import android.content.Context

import app.api.AlphaconApi
import app.api.ApiCallHandler
import app.api.AuthApi
import app.api.BusTicketApi
import app.api.DeviceApi
import app.api.FacePayApi
import app.api.FareApi
import app.api.IzzyApi
import app.api.KioskApi
import app.api.NotificationApi
import app.api.JalreVoApi
import app.api.PassengerApi
import app.api.QrApi
import app.api.RailwayApi
import app.api.SettingsApi
import app.api.TicketApi
import app.api.TransCardApi
import app.api.TransferApi
import app.api.TransportApi
import app.api.TransportApi2
import app.api.TripHistoryApi

import app.base.ErrorQueue
import app.base.LoadingHandler

import app.common.Preconditions

import app.remote.AuthRepository
import app.remote.BusTicketRepository
import app.remote.DeviceRepository
import app.remote.FacePayRepository
import app.remote.NotificationRepository
import app.remote.ParkingRepository
import app.remote.TransportRepository
import app.remote.UserRepository

import app.auth.ui.AuthViewModel
import app.auth.ui.PhoneInputViewModel

import app.cards3.TopUpViewModel

import app.coroutines2.QrCodeViewModel

import app.coroutines5.ActiveDevicesViewModel
import app.coroutines5.UserAuthViewModel
import app.coroutines5.UserViewModel

import app.compose.FacePayViewModel

import app.compose2.TerminalsViewModel

import app.jobs.register.JobsViewModel

import app.notifications.NotificationsViewModel

import app.jalrevo.ui.JalreVoViewModel

import app.qrpayment.QrPaymentViewModel

import app.railways.ActiveTicketsViewModel
import app.railways.BusAndTrainTicketsViewModel
import app.railways.OrdersViewModel
import app.railways.PaymentViewModel
import app.railways.RailwayTicketsViewModel
import app.railways.TrainSearchViewModel

import app.scooter.map.MapViewModel

import app.smsinfo.screen.SmsInfoViewModel

import app.tickets.BusTicketViewModel

import app.transit.CardHistoryViewModel
import app.transit.MainViewModel
import app.transit.StationsViewModel
import app.transit.CardsViewModel as TransitCardsViewModel

import app.ui.dispatch.TicketsViewModel

import feedback.TransportDetailsViewModel
import uz.genesis.asop.ui.main.TopUpConfirmationViewModel

import izzy.load.IzzyViewModel

import parking.NearbyParkingViewModel
import parking.ParkingViewModel

import pinlock.PinLockViewModel

import transfers.TransferViewModel

import wallet.cards.actions.CardActions

import settings.AppSettings
import settings.UserSettings

import app.websocket.ConnectListener
import app.websocket.ConnectingListener

import com.google.gson.Gson

import com.google.mlkit.vision.core.a_2

import di.provider.ScopedProvider

import network.RetrofitClient

import okhttp3.OkHttpClient

import services.ServiceFactory

import socket.ApiRequestSender
import socket.Manager
import socket.SocketCache
import socket.SocketOptions
import socket.UrlPatterns

import text.StringConcat

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.logging.Level

/**
 * All four values are fixed for the provider's lifetime, and providerId alone decides what get()
 * produces. A provider built with an id that has no branch constructs without error and only fails
 * on its first get().
 */
class SwitchingProvider<T>(
    @JvmField val singletonComponent: ApplicationComponent,
    @JvmField val activityComponent: ComponentHolder,
    @JvmField val fragmentComponent: ScreenComponent,
    @JvmField val providerId: Int
) : ScopedProvider {

    /**
     * Dependencies are fetched on every call, not captured at construction, so the result reflects
     * whatever the underlying providers hand out at that moment. The inner casts such as "as
     * LoadingHandler" are checked here. The final "as T" is unchecked, so pairing an id with the
     * wrong T surfaces as a ClassCastException at the caller, not in this method.
     */
    override fun get(): T {
        // Each branch returns directly, so the ids share no state and their order carries no
        // meaning. Adding a new object means adding a new id branch and keeping the id the caller
        // uses in step with it.
        when (providerId) {
            0 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                // The parking repository comes from activityComponent.lazyFourth, not the screen
                // component. Case 32 reads the same provider, so both parking view models receive
                // whatever instance that activity-level provider hands out.
                val parkingRepository = activityComponent.lazyFourth.get() as ParkingRepository

                return ParkingViewModel(
                    loadingHandler,
                    errorQueue,
                    parkingRepository
                ) as T
            }
            1 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val context = singletonComponent.appDeps.context
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val userSettings = singletonComponent.userSettings.get() as UserSettings
                // authRepository is read through the screen component's provider, so its lifetime
                // follows that provider and not this call.
                val authRepository = fragmentComponent.authRepository.get() as AuthRepository
                // The repository is built inline on each call from settingsApi and the apiHelper
                // of fragmentComponent.component. Across branches TransportRepository is
                // constructed with different API types and in two argument orders: the API first
                // here, the helper first in cases 22, 33 and 57. When editing, copy the order used
                // by the branch with the same API type.
                val transportRepository = TransportRepository(
                    fragmentComponent.settingsApi.get() as SettingsApi,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )
                return StartupViewModel(loadingHandler, errorQueue, context,
                    appSettings, userSettings, authRepository, transportRepository) as T
            }
            2 -> {
                val enumValue = fragmentComponent.appDeps
                val context = singletonComponent.appDeps.context
                val apiHelper = singletonComponent.apiHelper.get() as ApiCallHandler
                val authApi = fragmentComponent.authApi.get() as AuthApi

                // The repository combines the screen-level authApi, the singleton apiHelper, and
                // the value a_2 returns for the app context and 17. Case 42 makes the same kind of
                // call with 18 for DeviceRepository, so the two numbers are not interchangeable.
                return AuthRepository(
                    authApi,
                    apiHelper,
                    a_2(context, 17)
                ) as T
            }
            3 -> {
                val enumValue = fragmentComponent.appDeps
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                // Each API branch has this same shape. The singleton retrofit client goes to
                // ServiceFactory.createService together with the interface class. The two string
                // arguments are passed exactly as written. The cast result runs through
                // Preconditions.checkNotNull before it is returned as T.
                val result = ServiceFactory.createService(retrofit, "retrofit", AuthApi::class.java, "create(...)") as AuthApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            4 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                // Same shape as case 3, for SettingsApi. Case 1 consumes a SettingsApi, taken from
                // fragmentComponent.settingsApi.
                val result = ServiceFactory.createService(retrofit, "retrofit", SettingsApi::class.java, "create(...)") as SettingsApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            5 -> {
                // savedStateHandle comes from the screen component, so this view model reads and
                // writes the saved state of the screen that owns fragmentComponent. The two
                // repositories come from different scopes: authRepository is screen-level,
                // userRepository is singleton.
                return AuthViewModel(
                    fragmentComponent.savedStateHandle,
                    singletonComponent.loadingHandler.get() as LoadingHandler,
                    singletonComponent.errorQueue.get() as ErrorQueue,
                    singletonComponent.userSettings.get() as UserSettings,
                    fragmentComponent.authRepository.get() as AuthRepository,
                    singletonComponent.userRepository.get() as UserRepository
                ) as T
            }
            6 -> {
                // The argument order is positional and several arguments share types with
                // neighbours in other constructors, so keep this order exactly. The
                // BusTicketRepository is built inline with the helper first and the API second.
                // Case 27 builds its own separate instance the same way.
                return BusTicketViewModel(
                    singletonComponent.loadingHandler.get() as LoadingHandler,
                    singletonComponent.errorQueue.get() as ErrorQueue,
                    singletonComponent.appDeps.context,
                    fragmentComponent.savedStateHandle,
                    singletonComponent.appSettings.get() as AppSettings,
                    singletonComponent.userSettings.get() as UserSettings,
                    BusTicketRepository(
                        fragmentComponent.component.apiHelper.get() as ApiCallHandler,
                        fragmentComponent.busTicketApi.get() as BusTicketApi
                    ),
                    singletonComponent.createRepositoryModel(),
                    singletonComponent.userRepository.get() as UserRepository
                ) as T
            }
            7 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", BusTicketApi::class.java, "create(...)") as BusTicketApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            8 -> {
                // createRouteState() is a factory on the screen component, called once per branch
                // that needs it. The same factory feeds MapViewModel in case 21 and IzzyViewModel
                // in case 40.
                return CardActions(
                    singletonComponent.createRepositoryModel(),
                    fragmentComponent.createRouteState()
                ) as T
            }
            9 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", IzzyApi::class.java, "create(...)") as IzzyApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            10 -> {
                // Case 10 builds and registers a socket namespace sender. A new OkHttpClient with
                // 60-second connect, read and write timeouts is created on every call and shared
                // by both transports through callFactory and webSocketFactory.
                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build()

                // transports lists polling before websocket. forceNew is set to true here, and the
                // manager choice further down reads it. Changing it to false lets that step reuse
                // a cached manager.
                val socketOptions = SocketOptions().apply {
                    timeout = 5000L
                    reconnectionAttempts = 10
                    forceNew = true
                    transports = arrayOf("polling", "websocket")
                    callFactory = okHttpClient
                    webSocketFactory = okHttpClient
                }

                val logger = SocketCache.logger
                // A malformed socket URL makes the URI constructor throw URISyntaxException.
                // Nothing catches it here, so it propagates out of get().
                val uri = URI(ServerUrls.socketUrl("https://app.example/customerSocket"))

                // The block rebuilds the URI into a java.net.URL, filling in a scheme, a port and
                // a path when they are missing. The "let" only binds UrlPatterns.httpPattern to
                // the name pattern for the port check.
                val uri1 = UrlPatterns.httpPattern.let { pattern ->
                    val scheme = uri.scheme?.let { schemePart ->
                        if (schemePart.matches("^https?|wss?$".toRegex())) schemePart else "https"
                    } ?: "https"

                    // An explicit port in the URI is kept as is. Otherwise a scheme matching
                    // httpPattern gets 80 and one matching wsPattern gets 443. If neither pattern
                    // matches, the port stays -1 and no ":port" is written into the URL below.
                    val port = if (uri.port != -1) uri.port else when {
                        pattern.matcher(scheme).matches() -> 80
                        UrlPatterns.wsPattern.matcher(scheme).matches() -> 443
                        else -> uri.port
                    }

                    val path = uri.rawPath.takeIf { !it.isNullOrEmpty() } ?: "/"
                    // The raw user info, query and fragment are re-added with their separators
                    // "@", "?" and "#" only when present. This keeps absent parts from leaving
                    // stray separators in the URL.
                    val userInfo = if (uri.rawUserInfo != null) "${uri.rawUserInfo}@" else ""
                    val query = uri.rawQuery?.let { "?$it" } ?: ""
                    val fragment = uri.rawFragment?.let { "#$it" } ?: ""
                    // When java.net.URI cannot parse a host, the raw authority is matched against
                    // UrlPatterns.authorityPattern and group 2 is taken as the host. A missing
                    // authority or a failed match throws a RuntimeException.
                    val host = uri.host ?: run {
                        if (uri.rawAuthority == null) {
                            throw RuntimeException("unable to parse the host from the authority")
                        }

                        val authorityMatcher = UrlPatterns.authorityPattern.matcher(uri.rawAuthority)
                        if (!authorityMatcher.matches()) {
                            throw RuntimeException("unable to parse the host from the authority")
                        }

                        authorityMatcher.group(2)
                    }

                    val url = "$scheme://$userInfo$host${if (port != -1) ":$port" else ""}$path$query$fragment"
                    try {
                        URL(url)
                    } catch (e: MalformedURLException) {
                        throw RuntimeException(e)
                    }
                }

                // The Manager constructors below take a URI, so the normalized URL is converted
                // back. A conversion failure is wrapped and rethrown like the one above.
                val parsedUri = try {
                    uri1.toURI()
                } catch (e: URISyntaxException) {
                    throw RuntimeException(e)
                }

                val protocol = uri1.protocol
                // URL.port is -1 when the URL carries no port, so the same scheme-based default is
                // applied again to build the cache key.
                val port = if (uri1.port != -1) uri1.port else when {
                    UrlPatterns.httpPattern.matcher(protocol).matches() -> 80
                    UrlPatterns.wsPattern.matcher(protocol).matches() -> 443
                    else -> uri1.port
                }

                val cacheKey = StringConcat.builder(protocol, "://")
                    .append(uri1.host)
                    .append(":")
                    .append(port)
                    .toString()

                // The URL path is the namespace name looked up in a manager's nsps map.
                val path = uri1.path
                val cache = SocketCache.cache
                // This is true only when a manager is cached for the key and that manager already
                // holds a namespace for this path. A cached manager without this path counts as no
                // entry.
                val hasCacheEntry = cache.containsKey(cacheKey) && (cache[cacheKey] as Manager).nsps.containsKey(path)

                // A cached manager is shared unless a new connection is forced or its namespace is already taken
                val manager = if (!socketOptions.forceNew && !hasCacheEntry) {
                    // putIfAbsent keeps any manager stored for the key in the meantime. The read
                    // that follows returns whichever manager the map ends up holding, so callers
                    // of this branch get the stored instance, not necessarily the one just built.
                    if (!cache.containsKey(cacheKey)) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.fine("new io instance for $parsedUri")
                        }
                        cache.putIfAbsent(cacheKey, Manager(parsedUri, socketOptions))
                    }
                    cache[cacheKey] as Manager
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("ignoring socket cache for $parsedUri")
                    }
                    // A manager built here is never put into SocketCache.cache, so it is owned
                    // only by the sender created from it below.
                    Manager(parsedUri, socketOptions)
                }

                // The URL's query is copied into the options only when they carry none. For
                // example, "...?a=1" with a null options query sets the query to "a=1", while an
                // options query that is already non-empty is kept unchanged.
                val queryString = uri1.query
                if (queryString != null && (socketOptions.query == null || socketOptions.query.isEmpty())) {
                    socketOptions.query = queryString
                }

                val finalPath = uri1.path
                val namespacePool = manager.nsps
                // An existing sender for the path in this manager is returned as is. Otherwise a
                // new ApiRequestSender is created for the manager, path and options, and then
                // registered.
                val namespace = namespacePool[finalPath] as ApiRequestSender? ?: ApiRequestSender(manager, finalPath, socketOptions).apply {
                    // If another sender got into the pool for this path first, this return leaves
                    // get() with that sender and skips the listener setup. As a result, listeners
                    // are attached only to a sender the pool actually keeps.
                    val existing = namespacePool.putIfAbsent(finalPath, this)
                    if (existing != null) {
                        return existing as T
                    }

                    // Listeners are attached only after the sender is in the pool. The numbers
                    // passed to the listener constructors are given as they stand.
                    on("connecting", ConnectingListener(1, manager, this))
                    on("connect", ConnectListener(this, manager, finalPath, 3))
                }

                // The caller receives the namespace sender, not the manager. The manager is
                // reachable only through the sender, or through the cache when it was shared.
                return namespace as T
            }
            11 -> {
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val repository = singletonComponent.createRepositoryModel()
                val userRepository = singletonComponent.userRepository.get() as UserRepository

                // Fully qualified names are needed because three CardsViewModel classes are in
                // use: this one from app.cards4, the app.cards3 one in case 52, and the
                // app.transit one imported as TransitCardsViewModel in case 51.
                return app.cards4.CardsViewModel(appSettings, repository, userRepository) as T
            }
            12 -> {
                val userRepository = singletonComponent.userRepository.get() as UserRepository
                val authRepository = fragmentComponent.authRepository.get() as AuthRepository

                // The two repositories come from different scopes: userRepository is singleton and
                // authRepository is screen-level.
                return UserAuthViewModel(userRepository, authRepository) as T
            }
            13 -> {
                // The FacePayRepository is built on every call, so each FacePayViewModel gets its
                // own instance. Case 24 builds another one the same way for MainViewModel.
                val facePayRepository = FacePayRepository(
                    fragmentComponent.facePayApi.get() as FacePayApi,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )

                return FacePayViewModel(facePayRepository) as T
            }
            14 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", FacePayApi::class.java, "create(...)") as FacePayApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            15 -> {
                // A fresh fare repository is built with the singleton apiHelper and passed
                // straight into FaresViewModel through let. Case 24 builds a separate one of the
                // same kind for MainViewModel.
                return TransportRepository(
                    singletonComponent.fareApi.get() as FareApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                ).let { app.fares.FaresViewModel(it) } as T
            }
            16 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val authRepository = fragmentComponent.authRepository.get() as AuthRepository

                return PhoneInputViewModel(loadingHandler, errorQueue, authRepository) as T
            }
            17 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val context = singletonComponent.appDeps.context
                // createCardState() is a screen-level factory called once per branch. It also
                // feeds cases 27, 35, 39 and 56.
                val cardsState = fragmentComponent.createCardState()

                return RailwayTicketsViewModel(loadingHandler, errorQueue, context, cardsState) as T
            }
            18 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", RailwayApi::class.java, "create(...)") as RailwayApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            19 -> {
                val createRepositoryModel = singletonComponent.createRepositoryModel()
                // transportHistoryRepository() is called on the screen component each time. Case
                // 24 uses it as well.
                val transportHistoryRepository = fragmentComponent.transportHistoryRepository()

                return CardHistoryViewModel(createRepositoryModel, transportHistoryRepository) as T
            }
            20 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", TripHistoryApi::class.java, "create(...)") as TripHistoryApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            21 -> {
                val context = singletonComponent.appDeps.context
                // The value named izzyScooterRepository is the result of createRouteState(), the
                // same factory used by cases 8 and 40.
                val izzyScooterRepository = fragmentComponent.createRouteState()
                val userRepository = singletonComponent.userRepository.get() as UserRepository
                val gson = singletonComponent.gson.get() as Gson
                val userSettings = singletonComponent.userSettings.get() as UserSettings

                return MapViewModel(context, izzyScooterRepository, userRepository, gson, userSettings) as T
            }
            22 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                // This branch passes the helper first and the AlphaconApi second, the reverse of
                // the order used for SettingsApi in case 1.
                val transportRepository = TransportRepository(
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler,
                    fragmentComponent.alphaconApi.get() as AlphaconApi
                )

                return JobsViewModel(loadingHandler, errorQueue, transportRepository) as T
            }
            23 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", AlphaconApi::class.java, "create(...)") as AlphaconApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            24 -> {
                val context = singletonComponent.appDeps.context
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val userSettings = singletonComponent.userSettings.get() as UserSettings
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val userRepository = singletonComponent.userRepository.get() as UserRepository
                // MainViewModel takes fourteen arguments, and six of them are repositories built
                // from different APIs. Several share the TransportRepository type, so swapping two
                // of them, such as ticketsRepository and stationsRepository, would still compile
                // but wire the wrong API.
                val transportRepository = singletonComponent.createRepositoryModel()
                val ticketsRepository = TransportRepository(
                    singletonComponent.ticketApi.get() as TicketApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                )
                val stationsRepository = TransportRepository(
                    singletonComponent.transportApi.get() as TransportApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                )
                val paymentState = fragmentComponent.createPaymentState()
                // screenComponent is fragmentComponent.component. Only the face-pay and jalreVo
                // repositories use its apiHelper. The tickets, stations and fares repositories use
                // the singleton apiHelper.
                val screenComponent = fragmentComponent.component
                val transportHistoryRepository = fragmentComponent.transportHistoryRepository()
                val faresRepository = TransportRepository(
                    singletonComponent.fareApi.get() as FareApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                )
                val facePayRepository = FacePayRepository(
                    fragmentComponent.facePayApi.get() as FacePayApi,
                    screenComponent.apiHelper.get() as ApiCallHandler
                )
                val jalreVoRepository = TransportRepository(
                    fragmentComponent.jalreVoApi.get() as JalreVoApi,
                    screenComponent.apiHelper.get() as ApiCallHandler
                )

                return MainViewModel(context, appSettings, userSettings, loadingHandler, errorQueue,
                    userRepository, transportRepository, ticketsRepository, stationsRepository,
                    paymentState, transportHistoryRepository, faresRepository, facePayRepository,
                    jalreVoRepository) as T
            }
            25 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", QrApi::class.java, "create(...)") as QrApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            26 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", JalreVoApi::class.java, "create(...)") as JalreVoApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            27 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val busTicketRepository = BusTicketRepository(
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler,
                    fragmentComponent.busTicketApi.get() as BusTicketApi
                )
                // The card state comes from the same screen factory as in cases 17, 35, 39 and 56,
                // called once for this view model.
                val cardsState = fragmentComponent.createCardState()

                return BusAndTrainTicketsViewModel(loadingHandler, errorQueue, busTicketRepository, cardsState) as T
            }
            28 -> {
                // The repository is taken from the screen component's provider, not built here.
                // Case 29 shows one way a NotificationRepository is constructed.
                val notificationRepository = fragmentComponent.notificationRepository.get() as NotificationRepository

                return NotificationsViewModel(notificationRepository) as T
            }
            29 -> {
                // This pairs the screen-level notificationApi with the singleton apiHelper, and a
                // new instance is made on every call.
                return NotificationRepository(
                    fragmentComponent.notificationApi.get() as NotificationApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                ) as T
            }
            30 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", NotificationApi::class.java, "create(...)") as NotificationApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            31 -> {
                val transportRepository = TransportRepository(
                    fragmentComponent.jalreVoApi.get() as JalreVoApi,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )

                // A new jalreVo repository is built for this view model, separate from the one
                // case 24 builds for MainViewModel.
                return JalreVoViewModel(transportRepository) as T
            }
            32 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val context = singletonComponent.appDeps.context
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                // This is the same activity-level parking provider used in case 0.
                val parkingRepository = activityComponent.lazyFourth.get() as ParkingRepository
                val userRepository = singletonComponent.userRepository.get() as UserRepository
                val transportRepository = singletonComponent.createRepositoryModel()

                return NearbyParkingViewModel(loadingHandler, errorQueue, context, appSettings,
                    parkingRepository, userRepository, transportRepository) as T
            }
            33 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                // The helper comes first and the PassengerApi second.
                val transportRepository = TransportRepository(
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler,
                    fragmentComponent.passengerApi.get() as PassengerApi
                )

                return OrdersViewModel(loadingHandler, errorQueue, transportRepository) as T
            }
            34 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", PassengerApi::class.java, "create(...)") as PassengerApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            35 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val transportRepository = singletonComponent.createRepositoryModel()
                // Payment uses the card state factory, while the repository comes from the
                // singleton createRepositoryModel().
                val cardsState = fragmentComponent.createCardState()

                return PaymentViewModel(loadingHandler, errorQueue, appSettings,
                    transportRepository, cardsState) as T
            }
            36 -> {
                val userRepository = singletonComponent.userRepository.get() as UserRepository

                return UserViewModel(userRepository) as T
            }
            37 -> {
                val context = singletonComponent.appDeps.context
                val userSettings = singletonComponent.userSettings.get() as UserSettings
                val authRepository = fragmentComponent.authRepository.get() as AuthRepository

                // PinLockViewModel receives the screen-level authRepository, the same provider
                // used by cases 1, 5, 12 and 16.
                return PinLockViewModel(context, userSettings, authRepository) as T
            }
            38 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                // createPaymentState() is a screen-level factory that also feeds cases 24 and 49.
                val paymentState = fragmentComponent.createPaymentState()

                return QrPaymentViewModel(loadingHandler, errorQueue, paymentState) as T
            }
            39 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val context = singletonComponent.appDeps.context
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val userSettings = singletonComponent.userSettings.get() as UserSettings
                val cardsState = fragmentComponent.createCardState()
                val userRepository = singletonComponent.userRepository.get() as UserRepository

                return TrainSearchViewModel(loadingHandler, errorQueue, context, appSettings,
                    userSettings, cardsState, userRepository) as T
            }
            40 -> {
                // The route state built here comes from the same factory as in cases 8 and 21,
                // called anew for this view model.
                return IzzyViewModel(fragmentComponent.createRouteState()) as T
            }
            41 -> {
                // The device repository is taken from the screen component's provider. Case 42
                // shows one way a DeviceRepository is constructed.
                return ActiveDevicesViewModel(fragmentComponent.deviceRepository.get() as DeviceRepository) as T
            }
            42 -> {
                val sdkClient = fragmentComponent.sdkClient
                val context = singletonComponent.appDeps.context
                val apiHelper = singletonComponent.apiHelper.get() as ApiCallHandler
                val deviceApi = fragmentComponent.deviceApi.get() as DeviceApi

                // The repository combines the screen-level deviceApi, the singleton apiHelper, and
                // the value a_2 returns for the app context and 18.
                return DeviceRepository(deviceApi, apiHelper, a_2(context, 18)) as T
            }
            43 -> {
                val sdkClient = fragmentComponent.sdkClient
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", DeviceApi::class.java, "create(...)") as DeviceApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            44 -> {
                // The TransCardApi repository is built on every call with the screen component's
                // apiHelper.
                return SmsInfoViewModel(TransportRepository(
                    fragmentComponent.transCardApi.get() as TransCardApi,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )) as T
            }
            45 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", TransCardApi::class.java, "create(...)") as TransCardApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            46 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                // This repeats the stations repository construction from case 24 but creates a
                // separate instance, so the two view models do not share it.
                val transportRepository = TransportRepository(
                    singletonComponent.transportApi.get() as TransportApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                )

                return StationsViewModel(loadingHandler, errorQueue, transportRepository) as T
            }
            47 -> {
                // The KioskApi repository is built on every call with the screen component's
                // apiHelper.
                return TerminalsViewModel(TransportRepository(
                    fragmentComponent.kioskApi.get() as KioskApi,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )) as T
            }
            48 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", KioskApi::class.java, "create(...)") as KioskApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            49 -> {
                // The payment state comes from the screen factory, and the repository model comes
                // from the singleton component.
                return QrCodeViewModel(
                    singletonComponent.loadingHandler.get() as LoadingHandler,
                    singletonComponent.errorQueue.get() as ErrorQueue,
                    fragmentComponent.createPaymentState(),
                    singletonComponent.createRepositoryModel()
                ) as T
            }
            50 -> {
                return TicketsViewModel(TransportRepository(
                    singletonComponent.ticketApi.get() as TicketApi,
                    singletonComponent.apiHelper.get() as ApiCallHandler
                )) as T
            }
            51 -> {
                // TransitCardsViewModel is the import alias for app.transit.CardsViewModel, chosen
                // to avoid a clash with the two fully qualified CardsViewModel classes.
                return TransitCardsViewModel(singletonComponent.createRepositoryModel()) as T
            }
            52 -> {
                return app.cards3.CardsViewModel(singletonComponent.createRepositoryModel()) as T
            }
            53 -> {
                return TopUpViewModel(
                    singletonComponent.loadingHandler.get() as LoadingHandler,
                    singletonComponent.errorQueue.get() as ErrorQueue,
                    singletonComponent.createRepositoryModel()
                ) as T
            }
            54 -> {
                // Two repositories are passed in order: the singleton repository model first, then
                // a new TransferApi repository built with the screen component's apiHelper.
                return TransferViewModel(
                    singletonComponent.createRepositoryModel(),
                    TransportRepository(
                        fragmentComponent.transferApi.get() as TransferApi,
                        fragmentComponent.component.apiHelper.get() as ApiCallHandler
                    )
                ) as T
            }
            55 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", TransferApi::class.java, "create(...)") as TransferApi
                Preconditions.checkNotNull(result)
                return result as T
            }
            56 -> {
                val loadingHandler = singletonComponent.loadingHandler.get() as LoadingHandler
                val errorQueue = singletonComponent.errorQueue.get() as ErrorQueue
                val appSettings = singletonComponent.appSettings.get() as AppSettings
                val cardsState = fragmentComponent.createCardState()

                // All four arguments are positional, and the card state is created anew for this
                // view model.
                return ActiveTicketsViewModel(
                    loadingHandler,
                    errorQueue,
                    appSettings,
                    cardsState
                ) as T
            }
            57 -> {
                // TransportApi2 comes from its own screen-level provider, not from the
                // TransportApi used in cases 24 and 46.
                val transportRepository = TransportRepository(
                    fragmentComponent.transportApi2.get() as TransportApi2,
                    fragmentComponent.component.apiHelper.get() as ApiCallHandler
                )

                return TransportDetailsViewModel(transportRepository) as T
            }
            58 -> {
                val retrofit = singletonComponent.retrofit.get() as RetrofitClient
                val result = ServiceFactory.createService(retrofit, "retrofit", TransportApi2::class.java, "create(...)") as TransportApi2
                Preconditions.checkNotNull(result)
                return result as T
            }
            59 -> {
                // This is the last id. Any providerId above 59 goes to the AssertionError branch.
                return TopUpConfirmationViewModel(singletonComponent.createRepositoryModel()) as T
            }
            else -> throw AssertionError(providerId)
        }
    }
}
