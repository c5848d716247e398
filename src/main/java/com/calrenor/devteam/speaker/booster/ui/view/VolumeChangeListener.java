/*
 * Applies a volume event to this player's media player, but only when the event matches the player
 * and volume control is enabled. It then replies with a success payload. The same value is set for
 * both the left and right channels.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class VolumeChangeListener implements VolumeListener {

    public final Player player;

    public VolumeChangeListener(Player player) {
        this.player = player;
    }

    @Override
    public void onVolumeChange(PlayerEvent event) {
        if (Player.matches(player, event) && player.volumeEnabled) {
            float volume = (float) JsonUtil.Values.getFloat(event.data, "volume");
            Logger logger = Environment.getInstance().logger;
            player.mediaPlayer.setVolume(volume, volume);
            Payload response = new Payload();
            JsonUtil.Values.putValue(response, "success", true);
            event.reply(response).send();
        }
    }
}
