/*
 * Builds an offer screen in Jetpack Compose from a stack of layers: a blurred gradient glow, a top
 * illustration header and a scrollable panel with rounded top corners. The panel holds a title,
 * four feature rows, a continue action and a centred line of text in which one phrase is a
 * clickable link. OfferContent assembles gradientBackground, iconWithLabel and offerLinkText, and
 * it passes every user action up through its callback parameters. The only shared state is
 * headerHeight, which the header measures after layout and the panel then uses as its top padding,
 * so the panel can shift once after the first frame.
 */
@file:JvmName("OfferScreenKt")

package app.jobs.register

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.BackButton
import app.font.AppFontFamily
import app.theme.AppColors
import app.theme.LinkColor
import app.util.fixedSp
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import uz.genesis.asop.R

    /**
     * Draws fullText with the first occurrence of linkText underlined in LinkColor and made
     * clickable. A tap calls onOfferClick with offerUrl.
     */
    @Composable
    fun offerLinkText(
        offerUrl: String,
        onOfferClick: (String) -> Unit,
        modifier: Modifier
    ) {
        // colors come from the AppColors composition local, so this text follows the current light
        // or dark palette.
        val colors = AppColors.current.colors

        // String resources: the link text is looked up inside the full text
        val fullText = stringResource(R.string.offer_Alphacon)
        // If a translation of fullText does not contain linkText word for word, the text still
        // shows but has no link.
        val linkText = stringResource(R.string.text_offer)

        // Build annotated string with the link part styled and clickable
        val annotatedString = remember(fullText, linkText, offerUrl) {
            // Calculate start and end index
            val startIndex = fullText.indexOf(linkText)
            // indexOf returns -1 when linkText is missing, which makes endIndex meaningless; the
            // startIndex check below keeps that range from being used. For example, with fullText
            // "Read the offer terms" and linkText "offer", startIndex is 9 and endIndex is 14.
            val endIndex = startIndex + linkText.length

            buildAnnotatedString {
                // The whole text is appended before any style is added, so the indices from
                // fullText map directly onto the annotated string.
                append(fullText)

                if (startIndex >= 0) {
                    // The style and the link use the same range, so the underlined span and the
                    // tappable span always match.
                    addStyle(
                        style = SpanStyle(
                            color = LinkColor,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = startIndex,
                        end = endIndex
                    )

                    // Because a linkInteractionListener is set, a tap is sent to onOfferClick
                    // rather than being handled by Compose's default opening of the URL. The cast
                    // holds because this listener is attached only to this Url annotation.
                    addLink(
                        LinkAnnotation.Url(
                            url = offerUrl,
                            linkInteractionListener = { onOfferClick((it as LinkAnnotation.Url).url) }
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                }
            }
        }

        // Display the text
        Text(
            text = annotatedString,
            modifier = modifier,
            color = colors.primary,
            fontSize = fixedSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
    }

/**
 * Draws a soft coloured glow centred in the space it is given. It is meant to sit behind other
 * content in a Box.
 */
@Composable
    fun gradientBackground(modifier: Modifier = Modifier) {
        // The outer box fills its parent so that the glow is centred on the whole screen, not on
        // any content.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Blurred, rotated gradient glow behind the content
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(460.dp, 500.dp)
                    .rotate(-60f)
                    .blur(180.dp, BlurredEdgeTreatment.Unbounded)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF2400FF),
                                Color(0xFF41FF67))
                        ),
                        shape = CircleShape
                    )
            )
        }
    }

        /**
         * Lays out the full offer screen. It reports back, continue and offer-link taps only
         * through its callbacks and performs no navigation itself.
         */
        @Composable
        fun OfferContent(
            offerUrl: String,
            onBackClick: () -> Unit,
            onNextClick: () -> Unit,
            onOfferClick: (String) -> Unit
        ) {
            val colors = AppColors.current.colors
            // density converts the header's measured pixel height into dp for headerHeight.
            val density = LocalDensity.current
            // Height of the illustration header, used as top offset of the bottom sheet
            var headerHeight by remember { mutableStateOf(0.dp) }
            
            // Later children draw on top of earlier ones: glow, header, panel, then the back
            // button, which stays visible and tappable above the scrolling panel. In the panel's
            // modifier chain, verticalScroll comes before padding(top = headerHeight), so the
            // transparent gap above the panel scrolls with it. The background comes after that
            // padding, so the rounded surface starts just below the header. On the first frame
            // headerHeight is 0 dp, so the panel starts at the top until the header has been
            // measured.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background)
            ) {
                // The glow is drawn first so that every other layer paints over it.
                gradientBackground()

                // Floating illustration
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            headerHeight = with(density) { coordinates.size.height.toDp() }
                        }
                        .padding(vertical = 22.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // onGloballyPositioned comes before padding(vertical = 22.dp) in the header's
                    // chain, so the height it reports includes that 22 dp above and below. That
                    // whole height becomes the panel's top offset.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // statusBarsPadding moves the illustration below the status bar, and that
                        // inset also counts toward the measured header height.
                        Image(
                            painter = painterResource(id = R.drawable.img_earn_money),
                            contentDescription = null,
                            modifier = Modifier
                                .statusBarsPadding()
                                .size(240.dp, 190.dp)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.logo_alphacon),
                            contentDescription = null,
                            modifier = Modifier.size(124.dp, 33.dp)
                        )
                    }
                }

                // Main content
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(top = headerHeight)
                        .navigationBarsPadding()
                        .background(
                            if (colors.isDark) colors.surface else Color.White,
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        )
                        .padding(vertical = 32.dp)
                ) {
                    // Title section
                    Text(
                        text = stringResource(id = R.string.earn_money_with_Alphacon),
                        modifier = Modifier.padding(horizontal = 32.dp),
                        color = colors.text,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        fontSize = fixedSp(24)
                    )
                    
                    // The subtitle's vertical 12 dp padding spaces it from both the title and the
                    // first feature row.
                    Text(
                        text = stringResource(id = R.string.do_you_want_income_up_to),
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
                        color = colors.text,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        fontSize = fixedSp(14)
                    )
                    
                    // Features list
                    iconWithLabel(
                        if (!colors.isDark) R.drawable.ic_no_office else R.drawable.ic_no_office_dark,
                        stringResource(id = R.string.no_office)
                    )
                    // Each feature row picks the light or the dark version of its icon from
                    // colors.isDark. Adding a row means supplying both drawables.
                    iconWithLabel(
                        if (!colors.isDark) R.drawable.ic_no_boss else R.drawable.ic_no_boss_dark,
                        stringResource(id = R.string.no_bosses)
                    )
                    iconWithLabel(
                        if (!colors.isDark) R.drawable.ic_no_investment else R.drawable.ic_no_investment_dark,
                        stringResource(id = R.string.no_investment)
                    )
                    iconWithLabel(
                        if (!colors.isDark) R.drawable.ic_no_experience else R.drawable.ic_no_experience_dark,
                        stringResource(id = R.string.no_experience)
                    )
                    
                    // Continue button
                    ee_2.c(
                        onClick = onNextClick,
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.next)
                    )
                    
                    // Offer link
                    offerLinkText(
                        offerUrl = offerUrl,
                        onOfferClick = onOfferClick,
                        modifier = Modifier.padding(horizontal = 32.dp)
                    )
                }

                // Back button
                BackButton(
                    { onBackClick() },
                    Modifier
                        .statusBarsPadding()
                        .padding(start = 16.dp, top = 22.dp),
                    if (colors.isDark) colors.icon else Color.White
                )
            }
        }
        
        /**
         * Shows one feature row: a 36 dp icon followed by a label. The caller's modifier receives
         * 32 dp horizontal and 4 dp vertical padding, which lines the row up with the title text
         * in OfferContent.
         */
        @Composable
        fun iconWithLabel(
            @DrawableRes iconRes: Int,
            text: String,
            modifier: Modifier = Modifier
        ) {
            val colors = AppColors.current.colors
            
            Row(
                modifier = modifier.padding(horizontal = 32.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services read only the label and
                // treat the icon as decoration.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
                
                // The 12 dp start padding is the gap between icon and label. The label uses a
                // fixed 16 sp size, while the title uses 24 and the body text 14.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 12.dp),
                    color = colors.text,
                    fontSize = fixedSp(16),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily
                )
            }
        }
