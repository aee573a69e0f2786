package buttons

/**
 * Whether a screen's main button can be pressed.
 */
enum class ButtonState {
    ENABLED,
    DISABLED,
}
