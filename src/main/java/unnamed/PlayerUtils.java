/*
 * Static helper that returns 0 as the session id for any Player.
 */
package unnamed;

import androidx.media3.common.Player;

public abstract class PlayerUtils
{
    public static int getSessionId(Player player)
    {
        return 0;
    }
}
