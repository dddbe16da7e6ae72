/*
 * Names the directory "Ducky" and exposes a fixed, shared map from tag numbers 1, 2 and 3 to
 * labels; the constructor attaches a descriptor built over this directory.
 */
package unnamed;

import java.util.HashMap;

/**
 * Describes tags specific to a Ducky JPEG segment.
 */
public class DuckyDirectory extends DirectoryBase
{
  public static final HashMap _tagNameMap = new HashMap();

  static
  {
    _tagNameMap.put(1, "Quality");
    _tagNameMap.put(2, "Comment");
    _tagNameMap.put(3, "Copyright");
  }

  public DuckyDirectory()
  {
    setDescriptor(new DuckyDescriptor(this));
  }

  @Override
  public String getName()
  {
    return "Ducky";
  }

  @Override
  public HashMap getTagNameMap()
  {
    return _tagNameMap;
  }
}
