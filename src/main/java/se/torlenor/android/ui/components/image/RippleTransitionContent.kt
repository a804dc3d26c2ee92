/*
 * Reveals new content over old content whenever an index changes, using either a shader ripple or
 * a plain alpha fade. A coroutine, started once, watches the index. For each change it records the
 * shown index and the incoming index, then drives a shared Animatable from 0 to 1. Composition
 * reads that progress to shrink the container slightly and to distort or fade the top layer. Once
 * the animation finishes, both indices match again and only one layer is drawn.
 */
package se.torlenor.android.ui.components.image

import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.flow.collectLatest
import se.torlenor.android.ui.nest.components.button.NestButton
import unnamed.NestApp

private const val CROSSFADE_DURATION_MS = 300
private const val RIPPLE_DURATION_MS = 1500

/**
 * Displacement is radial from the centre and weakens as progress rises, and the colour is
 * multiplied by progress so the layer fades in. At progress 0 the strength is 3, so the largest
 * offset is 0.006 times the width, about 1.8 px on a 300 px box. At progress 1 there is no offset.
 */
private const val RIPPLE_SHADER_SOURCE = """
    uniform float2 size;
    uniform float progress;
    uniform shader content;

    half4 main(float2 pos) {
        float2 uv = pos / size;
        float2 centered = uv - 0.5;
        float dist = length(centered);

        float strength = (1.0 - progress) * 3.0;
        float wave = sin(dist * 15.0 - progress * 10.0) * strength * 0.002;

        float2 dir = dist > 0.001 ? normalize(centered) : float2(0.0, 0.0);
        float2 displaced = pos + dir * wave * size.x;

        return content.eval(displaced) * half(progress);
    }
"""

/**
 * Animates content transitions by keeping the old content underneath and
 * revealing the new content on top with a ripple/wave effect when [index] changes.
 *
 * When [visible] is true: ripple distortion and a slight scale-down over 1500ms.
 * When [visible] is false: simple alpha crossfade over 300ms.
 *
 * @param index current index. The new content fades in on top of the previously shown one.
 * @param content lambda receiving the index to display.
 */
@Composable
fun RippleTransitionContent(
    index: Int,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    visible: Boolean = true,
    content: @Composable (index: Int) -> Unit,
) {
    // When idle, displayIndex and targetIndex are equal. During a transition, displayIndex is the
    // bottom layer and targetIndex is the top layer.
    var displayIndex by remember { mutableIntStateOf(index) }
    var targetIndex by remember { mutableIntStateOf(index) }
    val progress = remember { Animatable(1f) }
    // rememberUpdatedState lets the Unit-keyed effect below read the latest index and visibility
    // without being restarted.
    val currentIndex by rememberUpdatedState(index)
    val currentVisible by rememberUpdatedState(visible)
    var lastVisible by remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished animation when the index changes again. The previous
        // target then becomes the new bottom layer, and the line that sets displayIndex after the
        // animation is skipped for the cancelled run.
        snapshotFlow { currentIndex }.collectLatest { newIndex ->
            if (newIndex == targetIndex) return@collectLatest
            // Visibility is read once per transition, so a change to it mid-animation does not
            // switch between ripple and fade.
            val ripple = currentVisible
            lastVisible = ripple
            displayIndex = targetIndex
            targetIndex = newIndex
            // Resetting to 0 first makes each transition start fully hidden, even if an earlier
            // one was cut off part-way.
            progress.snapTo(0f)
            val duration = if (ripple) RIPPLE_DURATION_MS else CROSSFADE_DURATION_MS
            progress.animateTo(
                targetValue = 1f,
                animationSpec = tween(duration),
            )
            // Setting displayIndex equal to the target ends the transition and removes the top
            // layer.
            displayIndex = newIndex
        }
    }

    val isTransitioning = displayIndex != targetIndex

    // A transition may be pending before snapTo has reset the animatable; treat it as not yet started
    var value = progress.value
    if (isTransitioning && !progress.isRunning && value == 1f) value = 0f

    // The scale dips and recovers across the animation. At value 0.5, sin(π/2) is 1, giving 0.95,
    // and at values 0 and 1 the scale is 1.
    val scale = if (isTransitioning && lastVisible && value < 1f) {
        1f - sin(value * PI).toFloat() * 0.05f
    } else {
        1f
    }

    Box(
        modifier = modifier.clipToBounds().graphicsLayer {
            scaleX = scale
            scaleY = scale
            clip = true
            this.shape = shape
        },
        contentAlignment = Alignment.Center,
    ) {
        // Bottom layer: previously shown content
        key(displayIndex) {
            // Keying by index gives each index its own composition, so swapping indices recreates
            // that content instead of reusing the other index's state.
            content(displayIndex)
        }

        // Top layer: new content with ripple or alpha effect
        if (isTransitioning) {
            key(targetIndex) {
                // lastVisible, not the current visibility, chooses the effect so that it matches
                // the choice made when this transition started.
                Box(Modifier.fillMaxSize().then(
                    if (lastVisible) Modifier.rippleEffect(value) else Modifier.graphicsLayer { alpha = value }
                ), contentAlignment = Alignment.Center) {
                    content(targetIndex)
                }
            }
        }
    }
}

@Composable
private fun Modifier.rippleEffect(progress: Float): Modifier {
    // RuntimeShader and runtime-shader RenderEffects need API 33. Older devices get only the alpha
    // fade.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The shader is compiled once per composition, and its uniforms are set again on every
        // layer update.
        val shader = remember { RuntimeShader(RIPPLE_SHADER_SOURCE) }
        this.then(
            Modifier
                .graphicsLayer {
                    applyRippleShader(shader, progress)
                }
        )
    } else {
        this.graphicsLayer {
            applyAlpha(progress)
        }
    }
}

private fun GraphicsLayerScope.applyAlpha(alpha: Float) {
    this.alpha = alpha
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private fun GraphicsLayerScope.applyRippleShader(shader: RuntimeShader, progress: Float) {
    // The layer size is in pixels, which the shader divides positions by to get 0–1 coordinates.
    shader.setFloatUniform(
        "size",
        size.width,
        size.height,
    )
    shader.setFloatUniform("progress", progress)
    // The name "content" binds the layer's own drawing to the shader's `uniform shader content`.
    renderEffect = RenderEffect
        .createRuntimeShaderEffect(shader, "content")
        .asComposeRenderEffect()
}

@Preview
@Composable
private fun ColorBoxPreview() = NestApp {
    val colors = listOf(Color.Red, Color.Blue, Color.Green)
    var index by remember { mutableIntStateOf(0) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RippleTransitionContent(
            index = index,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
        ) { colorIndex ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors[colorIndex]),
            )
        }

        NestButton(
            label = "Next color",
            onClick = { index = (index + 1) % colors.size },
        )
    }
}
