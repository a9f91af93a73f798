/*
 * Composes the station picker. It resolves the view model and its defaults, holds the search text
 * in a state from m_2.f and filters the view model's metro stations by that text. It then lays out
 * a column: a title row with a back button, a search field, and a lazy list built by
 * StationListBuilder. Most derived objects are cached through P() and m0 and are rebuilt only when
 * their inputs report a change. Each f0 is matched by a later p(true), the row's before the
 * column's.
 */
@file:JvmName("StationPickerScreen")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.stationpicker

import app.dispatch2.*
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import app.coroutines2.StationsViewModelEffect
import app.flow3.collectUiState
import app.state.StateUpdater
import app.transit.HintContent
import app.transit.StationsUiState
import app.transit.StationsViewModel
import app.ui.IconContent
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import fonts.AppFonts
import app.common.e5_2
import app.common.o4_2
import app.common.w7_2
import app.core2.g0
import app.core2.k
import c5.Q
import k3.m_2
import app.scanner.codec.DefaultValueFactory
import lambdas.StationPickerScreenRestart
import n3.n_2
import n3.q_2
import n3.v0
import n4.j_2
import parking.RegNumberField
import app.compose4.h
import app.compose4.v0_2
import theme.AppColors
import theme.AppTheme
import theme.ThemeLocals
import u3.t_2
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R
import app.scanner.codec.g4_2
import app.scanner.codec.z6_2

/**
 * Station picker screen: a top bar with back button and title, a search field and the list of
 * stations whose names match the query.
 */
fun StationPickerScreen(
  onBackClick: Function0<Unit>,
  onStationClick: Function1<MetroStation, Unit>,
  onPinStationClick: Function1<MetroStation, Unit>,
  modifier: q_2?,
  viewModel: StationsViewModel?,
  showFavorites: Boolean,
  showAllStations: Boolean,
  showLastTraveled: Boolean,
  composer: p_2?,
  changed: Int,
) {
  val w_ = composer as w_2
  w_.d0(-874200220)
  // For each callback, flags gains 4, 32 or 256 when h reports it, and 2, 16 or 128 otherwise,
  // plus 0xdb2c00. With changed = 0 and all three h false, flags = 0xdb2c92, and masking with
  // 0x492493 gives 4793490, so S receives false. If only h(onBackClick) is true, flags ends in
  // 0x94, the masked value is 0x492490, and S receives true.
  val flags = changed or (if (w_.h(onBackClick)) 4 else 2) or (if (w_.h(onStationClick)) 32 else 16) or
    (if (w_.h(onPinStationClick)) 256 else 128) or 0xdb2c00
  var favorites = showFavorites
  var allStations = showAllStations
  var lastTraveled = showLastTraveled
  val resultViewModel: StationsViewModel?
  val resultModifier: q_2?
  if (w_.S(flags and 1, (0x492493 and flags) != 4793490)) {
    w_.X()
    val emptyModifier = n_2.a
    val changedFlags: Int
    // When the lowest bit of changed is set and B() is false, the caller's view model and modifier
    // are kept as they are.
    if ((changed and 1) != 0 && !w_.B()) {
      w_.V()
      resultViewModel = viewModel
      changedFlags = flags and 0xe000.inv()
      resultModifier = modifier
    } else {
      // Otherwise, the activity is found from the composition's Context, and a missing activity
      // throws. The view model comes from g0.b, keyed on StationsViewModel and the activity's
      // store owner.
      val activity = w7_2.c(w_.j(AndroidCompositionLocals_androidKt.b) as Context)
      if (activity == null) {
        throw RuntimeException("No activity found in Composition")
      }
      w_.c0(1890788296)
      val storeOwner = s7.a_2.a(activity, w_)
      w_.c0(1729797275)
      val createdViewModel: ViewModel = g0.b(StationsViewModel::class.java, activity, storeOwner, activity.k(), w_)
      w_.p(false)
      w_.p(false)
      resultViewModel = createdViewModel as StationsViewModel
      changedFlags = flags and 0xe000.inv()
      resultModifier = emptyModifier
      // In this default branch, the caller's three show flags are replaced by true, so a passed
      // false has no effect.
      favorites = true
      allStations = true
      lastTraveled = true
    }
    w_.q()
    val colors = (w_.j(ThemeLocals.LocalAppTheme) as AppTheme).colors
    val saveableKeys = arrayOf<Any>()
    var initialQuery = w_.P()
    val empty = o_2.a
    if (initialQuery === empty) {
      initialQuery = DefaultValueFactory(6)
      w_.m0(initialQuery)
    }
    val query = m_2.f(saveableKeys, initialQuery as Function0<*>, w_, 48) as f1_2<String>
    val uiState: f1_2<StationsUiState> = collectUiState(resultViewModel, w_, 0)
    val stationList = uiState.value.stationList
    val queryValue = query.value
    val filterKeysChanged = w_.f(stationList) or w_.f(queryValue)
    var filtered = w_.P()
    // The filter runs again only when f reports a new stationList or query text, or on the first
    // pass. It keeps case-insensitive substring matches, so "alp" keeps "Alpha". An empty query
    // keeps every named station, stations with a null name are dropped, and a null metroStations
    // list gives an empty result.
    if (filterKeysChanged || filtered === empty) {
      val metroStations = uiState.value.stationList.metroStations
      val iterable: Iterable<MetroStation> = metroStations ?: emptyList()
      val list = ArrayList<MetroStation>()
      for (station in iterable) {
        val name = station.name
        if (name != null && name.contains(query.value, true)) {
          list.add(station)
        }
      }
      filtered = list.toList()
      w_.m0(filtered)
    }
    val stations = filtered as List<MetroStation>
    var hintColorState = w_.P()
    // Built once from AppColors.hintColor. The same object goes to the focus callback and to
    // HintContent, so both share it.
    if (hintColorState === empty) {
      val hint = AppColors.hintColor
      hintColorState = b3.c_2.y(t_2(hint))
      w_.m0(hintColorState)
    }
    val hintColor = hintColorState as f1_2<t_2>
    val hintText = o4_2.c(w_, R.string.station_name)
    val effectKey = Unit
    val viewModelChanged = w_.h(resultViewModel)
    var effect = w_.P()
    // Rebuilt only when the view model changes, and always passed to b3.c_2.f with the constant
    // Unit key.
    if (viewModelChanged || effect === empty) {
      effect = StationsViewModelEffect(resultViewModel, null, 1)
      w_.m0(effect)
    }
    b3.c_2.f(w_, effectKey, effect as Function2<*, *, *>)

    // Column holding the top bar, the search field and the list
    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
    val columnModifier = s1.d_2.k(resultModifier!!.v0(fillMaxSize))
    val columnPolicy = s1.q_2.a(h.c, n3.c_2.Y, w_, 0)
    val columnHashRaw = w_.T
    // Folds the Long T into an Int by XORing its high half into its low half: T = 0x100000002
    // gives 3.
    val columnHash = (columnHashRaw xor (columnHashRaw ushr 32)).toInt()
    val columnLocals = w_.l()
    val columnMaterialized = n3.a_2.c(w_, columnModifier)
    val nodeFactory: n4.i_2 = j_2.b
    w_.f0()
    // k receives the node factory only when S is set; otherwise p0 runs. The policy, locals and
    // modifier are then written through E, and the hash is written only if it differs from P() or
    // S is set.
    if (w_.S) {
      w_.k(nodeFactory)
    } else {
      w_.p0()
    }
    val setMeasurePolicy: n4.h = j_2.g
    b3.c_2.E(w_, columnPolicy, setMeasurePolicy)
    val setLocals: n4.h = j_2.f
    b3.c_2.E(w_, columnLocals, setLocals)
    val setHash: n4.h = j_2.j
    if (w_.S || w_.P() != columnHash) {
      g2.i_2.v(columnHash, w_, columnHash, setHash)
    }
    val setModifier: n4.h = j_2.d
    b3.c_2.E(w_, columnMaterialized, setModifier)

    // Top bar row: back button and title
    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
    val verticalAlignment = n3.c_2.Q
    // The row repeats the column's node steps with its own policy, locals, hash and full-width
    // modifier, and it is closed by p(true) after the title.
    val rowPolicy = v0_2.a(h.a, verticalAlignment, w_, 48)
    val rowHashRaw = w_.T
    val rowHash = (rowHashRaw xor (rowHashRaw ushr 32)).toInt()
    val rowLocals = w_.l()
    val rowMaterialized = n3.a_2.c(w_, fillMaxWidth)
    w_.f0()
    if (w_.S) {
      w_.k(nodeFactory)
    } else {
      w_.p0()
    }
    b3.c_2.E(w_, rowPolicy, setMeasurePolicy)
    b3.c_2.E(w_, rowLocals, setLocals)
    if (w_.S || w_.P() != rowHash) {
      g2.i_2.v(rowHash, w_, rowHash, setHash)
    }
    b3.c_2.E(w_, rowMaterialized, setModifier)
    // Only the onBackClick bits of changedFlags pass through. When h(onBackClick) was true, the
    // back button receives 0x180004.
    g4_2.d(onBackClick, null, false, null, null, j3.j_2.e(-632595476, IconContent(14, colors), w_), w_,
      (changedFlags and 0xe) or 0x180000, 62)
    val title = o4_2.c(w_, R.string.choose_metro_station)
    val titlePadding = androidx.compose.foundation.layout.a_2.p(emptyModifier, 16f, 0.0f, 2)
    if (!(1.0f > 0.0)) {
      t1.a_2.a("invalid weight; must be greater than zero")
    }
    // LayoutWeightElement(1.0f, true) gives the title the row width left over beside the back
    // button.
    z6_2.b(title, titlePadding.v0(LayoutWeightElement(1.0f, true)), colors.textPrimary(), w7_2.f(w_, 18), c5.t_2.Q, AppFonts.family, 0L,
      null, w7_2.f(w_, 24), 0, false, 0, 0, null, w_, 1572864, 0, 259880)
    w_.p(true)

    // Search field
    val fieldValue = query.value
    var onFocusChange = w_.P()
    if (onFocusChange === empty) {
      onFocusChange = StateUpdater(hintColor, 28)
      w_.m0(onFocusChange)
    }
    val fieldModifier = androidx.compose.foundation.layout.a_2.n(
      androidx.compose.ui.focus.a_2.b(emptyModifier, onFocusChange as Function1<*, *>).v0(fillMaxWidth), 15f)
    val queryStateChanged = w_.f(query)
    var onQueryChange = w_.P()
    if (queryStateChanged || onQueryChange === empty) {
      // Bound to the query state, and rebuilt only when f reports a different query object.
      onQueryChange = StateUpdater(query, 29)
      w_.m0(onQueryChange)
    }
    RegNumberField(fieldValue, onQueryChange as Function1<*, *>, fieldModifier, false, null, hintText,
      j3.j_2.e(-74991581, HintContent(hintText, hintColor, 1), w_), null, null, null, null, null, null, w_, 1572864, 8088)

    // Station list
    val listModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 10f, 0.0f, 0.0f, 13).v0(fillMaxSize)
    // The builder is rebuilt when the filtered list, the query state, the UI state or the colors
    // change. It is also rebuilt when the onStationClick bits equal 32 or the onPinStationClick
    // bits equal 256.
    val contentChanged = w_.h(stations) or w_.f(query) or w_.f(uiState) or ((changedFlags and 0x70) == 32) or
      ((changedFlags and 0x380) == 256) or w_.h(colors)
    var listContent = w_.P()
    if (contentChanged || listContent === empty) {
      val builder = StationListBuilder(stations, favorites, allStations, lastTraveled, query, uiState, onStationClick,
        onPinStationClick, colors)
      w_.m0(builder)
      listContent = builder
    }
    e5_2.a(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, w_, 6, 510)
    w_.p(true)
  } else {
    // When S returns false, nothing is laid out, and the caller's modifier and view model are
    // passed on unchanged.
    w_.V()
    resultModifier = modifier
    resultViewModel = viewModel
  }
  val scope = w_.t()
  // When t() returns a scope, its d is set to a StationPickerScreenRestart. It holds the resolved
  // modifier, view model and show flags, together with the original changed value.
  if (scope != null) {
    scope.d = StationPickerScreenRestart(onBackClick, onStationClick, onPinStationClick, resultModifier, resultViewModel,
      favorites, allStations, lastTraveled, changed)
  }
}
