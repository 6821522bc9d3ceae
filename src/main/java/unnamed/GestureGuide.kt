/*
 * Gives the page's gesture handler its own name for the onboarding controller. It also gives a
 * single Offset view of the controller's two stored touch coordinates.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The onboarding guide as the page's gesture handler sees it: the reader's OnboardingController
 * (the step shown, the card's area excludedArea, next and dismiss). Its steps are OnboardingStep:
 * step.index is the ordinal and step.next() is null after the last step.
 */
typealias GestureGuide = OnboardingController

/** The offset from the page's coordinates to the card's: the page's position in the window. */
var OnboardingController.touchOffset: Offset
    get() = Offset(touchOffsetX, touchOffsetY)
    set(value) {
        // Each get builds a fresh Offset from the two floats; set splits a given Offset back into
        // them.
        touchOffsetX = value.x
        touchOffsetY = value.y
    }
