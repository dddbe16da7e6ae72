/*
 * Wraps an Android SQLException in a media3 DatabaseIOException and always throws it.
 */
package unnamed;

import android.database.SQLException;

import androidx.media3.database.DatabaseIOException;

public final class DatabaseErrors {
   public static void throwDatabaseIOException(SQLException exception) throws DatabaseIOException {
      throw new DatabaseIOException(exception);
   }
}
