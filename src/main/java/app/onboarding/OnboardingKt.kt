/*
 * Builds a three-page onboarding screen with a language chooser at the top, a swipeable pager of
 * image, title and message, a row of progress bars and a forward button. The pager's page index
 * picks entries from the three top-level lists, so each list must have at least as many entries as
 * the pager has pages. OnboardingContent owns the PagerState and hands it, together with the
 * pager's drag state, to AutoAdvancePageIndicators. That composable fills the bar for the current
 * page and scrolls onward when it is full, pausing while the user drags. The forward button
 * advances the same state and calls onFinish on the last page.
 */
@file:JvmName("OnboardingKt")

package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.LocalAppTheme
import co.ProgressActiveColor
import co.ProgressTrackColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import uz.genesis.asop.R

/**
 * Indexed by pager page, so this list needs an entry for each of the pager's pages.
 */
val onboardingImages: List<Int> =
    listOf(
        R.drawable.img_bus_onboarding,
        R.drawable.img_train_onboarding,
        R.drawable.img_parking_onboarding,
    )

/**
 * Same page order as onboardingImages; used instead of it when the screen is at least 600dp wide.
 */
val onboardingSmallImages: List<Int> =
    listOf(
        R.drawable.img_bus_small,
        R.drawable.img_train_small,
        R.drawable.img_parking_small,
    )

/**
 * Title and message resource ids per page; its size also decides which page counts as last for the
 * button and for auto-advance.
 */
val onboardingTexts: List<Pair<Int, Int>> =
    listOf(
        Pair(R.string.onboarding_transport_contactless_payments_title, R.string.onboarding_transport_contactless_payments_msg),
        Pair(R.string.onboarding_tickets_title, R.string.onboarding_tickets_msg),
        Pair(R.string.onboarding_parking_title, R.string.onboarding_parking_msg),
    )

/**
 * Lays out the onboarding screen in a ConstraintLayout; language changes and completion are
 * reported through the two callbacks rather than handled here.
 */
@Composable
fun OnboardingContent(
    selectedLang: Locale,
    onLangSelected: (String) -> Unit,
    onFinish: () -> Unit,
) {
    val appColors = LocalAppTheme.current.colors

    val coroutineScope = rememberCoroutineScope()

    // The page count is fixed at 3 and must match the lists above, or page content would index
    // past their ends.
    val pagerState = rememberPagerState { 3 }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (languageRef, pagerRef, indicatorsRef, buttonRef) = createRefs()
        // Example: a 600dp-wide screen counts as a tablet and gets the small images; 599dp gets
        // the large ones.
        val isTablet = screenWidthDp >= 600
        // Auto-advancing pauses while the user drags the pager
        val isStopped = pagerState.interactionSource.collectIsDraggedAsState()

        Box(
            modifier =
                Modifier.constrainAs(languageRef) {
                    top.linkTo(parent.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                },
        ) {
            LanguageChooser(
                selectedLang,
                onLangSelected,
                ButtonDefaults.textButtonColors(contentColor = appColors.primary),
            )
        }

        // Height fills the space between the language chooser and the indicators, so the page
        // content is centred in whatever room is left.
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier.constrainAs(pagerRef) {
                    top.linkTo(languageRef.bottom, margin = 24.dp)
                    bottom.linkTo(indicatorsRef.top, margin = 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                },
        ) { page ->
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter =
                        painterResource(
                            if (isTablet) onboardingSmallImages[page] else onboardingImages[page],
                        ),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(onboardingTexts[page].first),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(onboardingTexts[page].second),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Box(
            modifier =
                Modifier.constrainAs(indicatorsRef) {
                    bottom.linkTo(buttonRef.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
        ) {
            AutoAdvancePageIndicators(
                pagerState = pagerState,
                isStopped = isStopped,
            )
        }

        // animateScrollToPage suspends, so it runs in a coroutine. With three pages, taps on pages
        // 0 and 1 scroll forward and a tap on page 2 calls onFinish.
        Button(
            onClick = {
                if (pagerState.currentPage < onboardingTexts.size - 1) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    onFinish()
                }
            },
            colors = ButtonDefaults.buttonColors(containerColor = appColors.primary),
            modifier =
                Modifier.constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom, margin = 24.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                },
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
        }
    }
}

/**
 * Draws one progress bar per page and drives automatic paging from the same progress value,
 * reading and changing the caller's PagerState.
 */
@Composable
fun AutoAdvancePageIndicators(
    pagerState: PagerState,
    isStopped: State<Boolean>,
    advanceInterval: Long = 5000L,
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the current page, so any page change, whether by swipe, button or auto-advance,
    // starts the new page's bar at 0.
    var progress by remember(pagerState.currentPage) { mutableFloatStateOf(0f) }

    // Restarts whenever the page changes. Example with the default 5000 ms: each unpaused 100 ms
    // tick adds 0.02, so the bar fills after about 50 ticks. Ticks taken while dragging still wait
    // but add nothing.
    LaunchedEffect(pagerState.currentPage) {
        while (progress < 1f) {
            delay(100) // Update every 100ms for smooth progress
            if (!isStopped.value) {
                progress += 100f / advanceInterval
            }
        }

        // Checked once, after the bar is full: on the last page, or if a drag is in progress at
        // that moment, the effect ends without scrolling.
        if (pagerState.currentPage < onboardingTexts.size - 1 &&
            !isStopped.value
        ) {
            // Launched in the composable's scope, not the effect's, because the page change during
            // the animation restarts this effect and would otherwise cancel the scroll.
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // pageCount comes from the pager state, so the number of bars follows the pager rather
        // than the lists.
        repeat(pagerState.pageCount) { index ->
            LinearProgressIndicator(
                // Pages already shown are full, the current one fills up, later ones are empty
                progress = {
                    when {
                        index < pagerState.currentPage -> 1f
                        index == pagerState.currentPage -> progress
                        else -> 0f
                    }
                },
                modifier =
                    Modifier
                        .weight(1f)
                        .height(2.dp),
                color = ProgressActiveColor,
                trackColor = ProgressTrackColor,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}

/**
 * Shows a text button that toggles a popup list of languages and reports the chosen name.
 */
@Composable
fun LanguageChooser(
    selectedLang: Locale,
    onLangSelected: (String) -> Unit,
    buttonColors: ButtonColors,
) {
    // The display name itself, not a language code, is what onLangSelected receives.
    val languages = listOf("O'zbekcha", "Русский", "English")

    val isMenuExpanded = remember { mutableStateOf(false) }

    var selectedLangName by remember(selectedLang) {
        mutableStateOf(
            when (selectedLang.language.lowercase()) {
                "uz" -> languages[0]
                "ru" -> languages[1]
                "en" -> languages[2]
                else -> languages[2]
            },
        )
    }

    Box {
        // Tapping toggles the menu. The label is lowercased with Locale.ROOT so the casing does
        // not depend on the device locale.
        App1Button(
            onClick = { isMenuExpanded.value = !isMenuExpanded.value },
            text = stringResource(R.string.switch_language).lowercase(Locale.ROOT),
            textStyle = MaterialTheme.typography.bodyMedium,
            buttonColors = buttonColors,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
        )

        if (isMenuExpanded.value) {
            // Anchored to the bottom start of the enclosing Box; a dismiss request just closes the
            // menu.
            Popup(
                alignment = Alignment.BottomStart,
                onDismissRequest = { isMenuExpanded.value = false },
            ) {
                Column {
                    // Each item reports its choice and then closes the menu, so one tap selects
                    // and dismisses.
                    languages.forEach { language ->
                        DropdownMenuItem(
                            text = {
                                Text(text = language)
                            },
                            onClick = {
                                selectedLangName = language
                                onLangSelected(language)
                                isMenuExpanded.value = false
                            },
                        )
                    }
                }
            }
        }
    }
}
