/*
 * Lets PlayerView drive each child the same way: hand it a player, then set whether its controller
 * is used and how many milliseconds it stays shown.
 */
package co.belnetra.platform;

/**
 * A child view of PlayerView that shows one kind of player.
 */
interface PlayerViewInterface {
    /**
     * Shows player, which the view may ignore when it is not its kind; null lets the current one go.
     */
    void setPlayer(PlayerInterface player);

    void setControllerShowTimeoutMs(int controllerShowTimeoutMs);

    void setUseController(boolean useController);

    void showController();
}
