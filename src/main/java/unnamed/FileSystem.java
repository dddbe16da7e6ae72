/*
 * Abstract file system whose public final methods fix the flag argument to false and forward to
 * the abstract primitives that subclasses implement. createDirectory, for example, calls
 * createDirectoryInternal with mustCreate set to false. Loading the class also builds three shared
 * values: the platform file system, the path of the temporary directory, and a file system that
 * reads through a class loader.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * 文件系统抽象类，提供对底层文件系统的操作接口
 * 该类支持文件读取、写入、创建目录等基本文件操作
 */
public abstract class FileSystem {
   public static final Companion Companion = new Companion();
   /**
    * Set in the static block to the NIO-backed file system when java.nio.file.Files can be loaded,
    * and to the java.io one otherwise.
    */
   public static final FileSystem SYSTEM;
   /**
    * Built from the java.io.tmpdir system property when the class loads.
    */
   public static final FileSystemHolder TEMP_DIR;
   /**
    * Reads through the class loader that loaded ClassLoaderFileSystem; requireNonNull throws if
    * that loader is null.
    */
   public static final FileSystem RESOURCE_FS;

   public abstract Sink sourceInternal(FileSystemHolder path, boolean throwOnFailure);

   public abstract void atomicMove(FileSystemHolder source, FileSystemHolder target);

   public abstract void deleteInternal(FileSystemHolder path, boolean callbackId);

   public abstract void deleteRecursively(FileSystemHolder path, boolean callbackId);

   public abstract List list(FileSystemHolder path);

   public abstract FileMetadata metadata(FileSystemHolder path);

   public abstract FileHandle openFileHandle(FileSystemHolder file);

   public abstract Sink sinkInternal(FileSystemHolder file, boolean createNew);

   public abstract Source sourceOf(FileSystemHolder path);

   public final Sink sink(FileSystemHolder directory) {
      return sinkInternal(directory, false);
   }

   public final Sink appendingSink(FileSystemHolder directory) {
      return sourceInternal(directory, false);
   }

   public final void delete(FileSystemHolder directory) {
      deleteInternal(directory, false);
   }

   public final void deleteIfExists(FileSystemHolder directory) {
      deleteRecursively(directory, false);
   }

   /**
    * Goes through FileSystemKt.exists rather than an abstract method of this class.
    */
   public final boolean exists(FileSystemHolder directory) {
      return FileSystemKt.exists(this, directory);
   }

   /**
    * Returns whatever metadata returns, so a subclass's exceptions or null pass straight through.
    */
   public final FileMetadata metadataOrNull(FileSystemHolder directory) {
      return metadata(directory);
   }

   public final void createDirectory(FileSystemHolder directory) {
      createDirectoryInternal(directory, false);
   }

   /**
    * createDirectory passes mustCreate as false; each file system creates the one directory
    * itself, and FileSystemKt.createDirectories calls it for each missing parent.
    */
   public abstract void createDirectoryInternal(FileSystemHolder directory, boolean mustCreate);

   static {
      // Prefer the java.nio backed implementation when it is available.
      JavaIoFileSystem system;
      // Class.forName is used only to test that the class exists; a ClassNotFoundException selects
      // the java.io implementation.
      try {
         Class.forName("java.nio.file.Files");
         system = new NioBackedFileSystem();
      } catch (ClassNotFoundException e) {
         system = new JavaIoFileSystem();
      }
      SYSTEM = system;
      FileSystemHolder.Companion companion = FileSystemHolder.Companion;
      String tmpDir = System.getProperty("java.io.tmpdir");
      TEMP_DIR = FileSystemHolder.Companion.get$default(companion, tmpDir, false, 1, null);
      RESOURCE_FS = new ClassLoaderFileSystem(Objects.requireNonNull(ClassLoaderFileSystem.class.getClassLoader()), false, null, 4, null);
   }

   /**
    * Empty class, kept only as the static Companion instance.
    */
   public static final class Companion {
      public Companion() {
      }
   }
}
