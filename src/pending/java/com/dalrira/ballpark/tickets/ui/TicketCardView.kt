/*
 * Builds the Compose layout for one ticket card. At the top is a white barcode area, and below it
 * a background image is overlaid with seat details, up to four extended-detail grid cells and a
 * ticket-terms button. TicketCardView is the entry point: it stacks TicketBarcodeView above a Box
 * in which TicketCardBackground is drawn first and the seat and detail columns are layered over
 * it. The barcode message comes from a BarcodeMessageViewModel keyed per ticket id, whose uiState
 * is collected so the barcode redraws when it emits. The text colour and the terms click handler
 * are passed down from TicketCardView through the nested composables.
 */
package com.dalrira.ballpark.tickets.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dalrira.ballpark.tickets.domain.Ticket
import com.dalrira.ballpark.tickets.ui.components.BarcodeFormatSelector
import com.dalrira.ballpark.tickets.ui.components.BarcodeView
import com.dalrira.ballpark.tickets.ui.components.shared.nonScaledSp
import com.dalrira.ballpark.tickets.ui.theme.MLBTicketsSDKTheme
import kotlin.math.min

/**
 * Full-width text button that calls onTicketInfoClick when tapped. The label takes the colour
 * passed in, so it matches the card's text colour supplied through footerItem.
 */
@Composable
fun AccountInfoView(color: Color, onTicketInfoClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(
            onClick = { onTicketInfoClick() },
            modifier = Modifier.fillMaxWidth(),
            ) {
            Text(
                text = "VIEW TICKET TERMS",
                color = color,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

/**
 * Decorative baseball that bounces and spins forever. Both animations share one infinite
 * transition, so they run together for as long as the composable stays in composition.
 */
@Composable
fun AnimatedBaseball(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    // The vertical offset in dp runs from 10 to 130 over 1600 ms and then back again, so one full
    // bounce down and up takes 3200 ms. TicketBarcodeView places the ball in a 140dp-high row.
    val translateY by infiniteTransition.animateFloat(
        initialValue = 10f,
        targetValue = 130f,
        animationSpec = infiniteRepeatable(
            animation = tween(1600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // This uses the default restart mode, so the angle jumps from 360 back to 0 every 1500 ms. The
    // jump looks continuous because both angles draw the same orientation.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing),
        )
    )

    // Offset and rotate come after the fixed 32dp width, so only the drawing moves and turns while
    // the layout slot stays put. clearAndSetSemantics with an empty block removes this image,
    // including its content description, from the accessibility tree.
    Image(
        painter = painterResource(id = R.drawable.ic_baseball_image),
        contentDescription = "rotating baseball",
        modifier = modifier
            .width(32.dp)
            .offset(y = translateY.dp)
            .rotate(rotationAngle)
            .clearAndSetSemantics(
                properties = {

                }
            )
    )

}

/**
 * Stacks an uppercase label over a value, both centred and tagged for UI tests. A blank label or
 * value simply omits that line, so a column with both blank renders only its 10dp side padding.
 */
@Composable
fun LabelValueColumn(
    modifier: Modifier = Modifier,
    color: Color,
    label: String,
    value: String,
) {
    // The label doubles as the test tag root: label "Seat" gives the tags "Seat", "SeatLabel" and
    // "SeatValue", and displays "SEAT".
    val testTag = label
    Column(
        modifier = modifier
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .padding(horizontal = 10.dp)
            .testTag(testTag),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        if (label.isNotBlank()) {
            Text(
                text = label.uppercase(),
                modifier = Modifier.testTag("${testTag}Label"),
                color = color,
                letterSpacing = 0.45.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
        }
        if (value.isNotBlank()) {
            Text(
                text = value,
                modifier = Modifier.testTag("${testTag}Value"),
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4,
            )
        }
    }
}

/**
 * Shows section, row and seat side by side, skipping any that are null. With all three null,
 * nothing is drawn inside the row.
 */
@Composable
fun SeatInfoView(color: Color, ticket: Ticket) {
    val sectionInfo = listOfNotNull(
        ticket.location.section,
        ticket.location.row,
        ticket.location.seat
    )

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Each column's minimum width is an equal share of 55% of the screen width. On a 400dp screen
    // with three parts, that is 220dp / 3 ≈ 73dp each, with the full screen width as the ceiling.
    // Because the division happens inside forEach, an empty list never divides by zero.
    val leftColumnMaxWidth = screenWidth * 0.55f

    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center, // Always center
            verticalAlignment = Alignment.CenterVertically,
        ) {
            sectionInfo.forEach { item ->
                LabelValueColumn(
                    modifier = Modifier.widthIn(
                        min = leftColumnMaxWidth / sectionInfo.size,
                        max = screenWidth
                    ), // cap the width
                    label = item.label,
                    value = item.value,
                    color = color,
                )
            }
        }
    }
}

/**
 * Draws the barcode, when the ticket allows it, flanked by two bouncing baseballs on a white
 * column. Below it comes the ticket's display text and, only alongside a barcode, a screenshot
 * warning.
 */
@Composable
fun TicketBarcodeView(
    ticket: Ticket,
    modifier: Modifier = Modifier,
) {
    // Keying the view model on the ticket id gives each ticket its own instance in the same store.
    // The ticketId is placed under DEFAULT_ARGS_KEY, so a SavedStateHandle created from these
    // extras starts out holding it.
    val viewModel: BarcodeMessageViewModel = viewModel(
        key = "BarcodeMessageViewModel: ${ticket.id}",
        factory = BarcodeMessageViewModel.factory,
        extras = MutableCreationExtras().apply {
            set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, bundleOf("ticketId" to ticket.id))
        },
    )

    // The block restarts whenever the ticket id changes and is cancelled when this composable
    // leaves composition.
    LaunchedEffect(ticket.id) {
        viewModel.generateTotpFlow(ticket)
    }

    // The ticket's format reaches BarcodeFormatSelector through its enum name rather than being
    // passed directly.
    val barcodeFormat = BarcodeFormatSelector.Companion.fromString(ticket.barcode.format.name)
    // Reading value during composition subscribes this composable, so each new message emitted by
    // uiState recomposes the barcode.
    val barcodeMessage = viewModel.uiState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(Color.White)
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (ticket.barcode.showBarcode) {
            // PDF417 is a wide stacked barcode, so it gets 80% of the available width. Any other
            // format is drawn as a 140dp square QR code to fit the row height. Each variant
            // carries its own image role and description for accessibility.
            val barcodeModifier = if (barcodeFormat.isPDF417) {
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(fraction = 0.8f)
                    .semantics(mergeDescendants = false) {
                        contentDescription = "PDF417 barcode"
                        role = Role.Image
                    }
            } else {
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(140.dp)
                    .width(140.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription = "QR code"
                        role = Role.Image
                    }
            }
            // Three children with weight 1 split the row into equal thirds: baseball, barcode,
            // baseball. The barcode modifier's own sizing then applies inside its third.
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(140.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                AnimatedBaseball(modifier = Modifier.weight(1f))
                BarcodeView(
                    uniqueId = ticket.id,
                    message = barcodeMessage.value,
                    format = barcodeFormat,
                    contentDescription = barcodeFormat.name,
                    modifier = barcodeModifier.weight(1f),
                )
                AnimatedBaseball(modifier = Modifier.weight(1f))
            }
        }

        // The display text appears even when the barcode is hidden, so a ticket without a
        // scannable code still shows its caption.
        Text(
            text = ticket.barcode.display,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            style = MaterialTheme.typography.caption,
            color = Color.Black,
            fontSize = 14.nonScaledSp,
            textAlign = TextAlign.Center
        )
        // The warning uses the same flag as the barcode, so it only appears when a barcode is on
        // screen.
        if (ticket.barcode.showBarcode) {
            Text(
                text = "A screenshot of your ticket will not be accepted",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 2.dp),
                style = MaterialTheme.typography.caption,
                color = Color.Black,
                fontSize = 14.nonScaledSp,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Loads the ticket's dynamic background at full width and crops it to fill, decoding animated GIFs
 * through GifDecoder. Memory, disk and network caching are all enabled, so repeated loads of the
 * same image can be served from cache.
 */
@Composable
fun TicketCardBackground(ticket: Ticket) {
    val context = LocalContext.current
    // When the ticket has no dynamicBackground, an empty string is passed as the image data.
    val imageUrl = ticket.dynamicBackground?.imageUrl ?: ""
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = ImageRequest.Builder(context)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .data(imageUrl)
                .decoderFactory(GifDecoder.Factory())
                .build(),
            contentDescription = "Team Background",
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Draws a faded divider and then a grid holding up to four detail cells, a placeholder when there
 * are none, and a full-width footer with the ticket-terms button.
 */
@Composable
fun TicketDetailsView(color: Color, ticket: Ticket, onTicketInfoClick: () -> Unit) {
    val extendedData = ticket.extendedData
    // Worked cases: null extendedData gives 0 items in 1 column, and 3 items give 2 columns. With
    // 7 items, the count is capped at 4 in 2 columns, so there are at most two rows of details.
    val numItems = min(extendedData?.size ?: 0,4)
    val numColumns = if (numItems > 2) 2 else 1

    Divider(
        color = color.copy(alpha = 0.7f),
        modifier = Modifier
            .padding(horizontal = 15.dp)
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(numColumns),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 5.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
           items(numItems) {
                detailItem(color, ticket)
            }
            // The placeholder is added only when there are no detail cells, so the grid never
            // shows just the footer.
            if (numItems < 1) {
                item { noDetailsItem() }
            }
            // maxLineSpan makes the footer span every column, whether the grid has one column or
            // two.
            item(span = { GridItemSpan(maxLineSpan) }) {
                footerItem(color, onTicketInfoClick)
            }
        }
    }
}

/**
 * Public entry point for one ticket: a rounded, elevated card. The top holds the barcode, and the
 * lower part layers seat and detail text over the background image.
 */
@Composable
fun TicketCardView(
    ticket: Ticket,
    backgroundColor: Color,
    textColor: Color,
    onTicketInfoClick : () -> Unit
) {
    Card(
        modifier = Modifier
            .padding(bottom = 5.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // A per-ticket tag such as "ticket-card-42" lets UI tests find a specific card.
                testTag = "ticket-card-${ticket.id}"
            },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = backgroundColor,
        elevation = 10.dp
        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(15.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // requiredHeightIn lets the 210dp minimum win even over a smaller parent constraint,
            // and heightIn caps the height at 250dp. Together they keep the barcode area between
            // those heights whatever fraction fillMaxHeight asks for.
            TicketBarcodeView(
                ticket = ticket,
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(min = 210.dp)
                    .heightIn(max = 250.dp)
                    .fillMaxHeight(0.4f),
            )
            // Children of a Box are drawn in order, so the background image goes first and the
            // seat and detail column is painted over it.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart,) {
                TicketCardBackground(ticket)
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SeatInfoView(color = textColor, ticket = ticket)
                    // As the only weighted child of its Column, this receives all the height left
                    // after SeatInfoView, whatever the 0.7 value.
                    Column(
                        modifier = Modifier.weight(0.7f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TicketDetailsView(color = textColor, ticket = ticket, onTicketInfoClick = { onTicketInfoClick() })
                    }
                }
            }
        }
    }
}

/**
 * Preview of a card with a black background and white text, built from previewTicket.
 */
@Composable
@Preview
fun TicketCardViewPreview() {
    val ticket = previewTicket()

    MLBTicketsSDKTheme {
        TicketCardView(
            ticket = ticket,
            backgroundColor = Color.Black,
            textColor = Color.White,
            onTicketInfoClick = {}
        )
    }
}

/**
 * Wraps AccountInfoView at full width for use as the grid's last item, which spans every column.
 */
@Composable
private fun footerItem(textColor: Color, onTicketInfoClick: () -> Unit) {
    AccountInfoView(
        modifier = Modifier.fillMaxWidth(),
        color = textColor,
        onTicketInfoClick = onTicketInfoClick
    )
}
