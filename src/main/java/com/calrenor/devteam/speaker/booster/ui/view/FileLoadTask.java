/*
 * Callable that loads a StoredConfig from a private app file. It opens store.fileName through
 * store.context, decodes the bytes as UTF-8 JSON and parses them with StoredConfig.fromJson.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileLoadTask
  implements Callable
{
  public final ConfigFileStore store;
  
  public FileLoadTask(ConfigFileStore store)
  {
    this.store = store;
  }
  
  @Override
  public Object call()
    throws IOException
  {
    // Locking on the store serialises this read with any other code that synchronises on the same
    // store object.
    synchronized (store)
    {
      FileInputStream stream = null;
      try
      {
        stream = store.context.openFileInput(store.fileName);
        // The buffer is sized from available() and filled with a single read.
        int available = stream.available();
        byte[] bytes = new byte[available];
        stream.read(bytes, 0, available);
        return StoredConfig.fromJson(new JSONObject(new String(bytes, "UTF-8")));
      }
      catch (JSONException | FileNotFoundException e)
      {
        // A missing or unreadable file means there is nothing stored yet.
        return null;
      }
      finally
      {
        // stream stays null when openFileInput threw, so only an opened stream is closed;
        // IOException from read or close still propagates.
        if (stream != null) {
          stream.close();
        }
      }
    }
  }
}
