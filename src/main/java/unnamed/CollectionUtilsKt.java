package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * 该类包含集合工具相关的扩展方法
 */
public abstract class CollectionUtilsKt extends ListSorter {
   /**
    * 向集合中添加序列中的所有元素
    * 
    * @param collection 目标集合
    * @param sequence 要添加的序列元素
    * @return 如果集合被修改则返回true
    */
   public static boolean addAllSequence(Collection collection, Sequence sequence) {
      // The sequence is always consumed completely. The result is true if at least one add changed
      // the collection.
      boolean result = false;
      Iterator iterator = sequence.iterator();

      while(iterator.hasNext()) {
         Object e = iterator.next();
         if (collection.add(e)) {
            result = true;
         }
      }

      return result;
   }

   /**
    * 从集合中移除序列中包含的元素
    * 
    * @param collection 目标集合
    * @param sequence 要移除的序列元素
    * @return 如果集合被修改则返回true
    */
   public static boolean removeAllSequence(Collection collection, Sequence sequence) {
      // The sequence is materialized first. An empty result returns false without calling
      // removeAll.
      Collection set = (Collection)KotlinCollections.toCollection(sequence);
      return set.isEmpty() ^ true && collection.removeAll(set);
   }

   /**
    * 向集合中添加所有可迭代元素
    * 
    * @param collection 目标集合
    * @param iterable 要添加的可迭代元素集合
    * @return 如果集合被修改则返回true
    */
   public static boolean addAllIterable(Collection collection, Iterable iterable) {
      // A Collection uses the bulk addAll; any other iterable is added one element at a time.
      if (iterable instanceof Collection) {
         return collection.addAll((Collection)iterable);
      } else {
         boolean result = false;
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object e = iterator.next();
            if (collection.add(e)) {
               result = true;
            }
         }

         return result;
      }
   }

   /**
    * 从集合中移除可迭代对象中包含的元素
    * 
    * @param collection 目标集合
    * @param iterable 要移除的元素集合
    * @return 如果集合被修改则返回true
    */
   public static boolean removeAllIterable(Collection collection, Iterable iterable) {
      // A non-collection iterable is copied to a list before removeAll.
      return collection.removeAll(toCollectionSafe(iterable));
   }

   /**
    * 向集合中添加所有数组元素
    * 
    * @param collection 目标集合
    * @param elements 要添加的数组元素
    * @return 如果集合被修改则返回true
    */
   public static boolean addAllArray(Collection collection, Object[] elements) {
      return collection.addAll((Collection)ArrayConversions.asList(elements));
   }

   /**
    * 从集合中移除数组中包含的元素
    * 
    * @param collection 目标集合
    * @param elements 要移除的元素数组
    * @return 如果集合被修改则返回true
    */
   public static boolean removeAllArray(Collection collection, Object[] elements) {
      // An empty array short-circuits to false without touching the collection.
      return elements.length == 0 ? false : collection.removeAll((Collection)ArrayConversions.asList(elements));
   }

   /**
    * 移除满足条件的元素
    * 
    * @param receiver 目标可迭代对象
    * @param predicate 判断元素是否被移除的条件
    * @return 如果集合被修改则返回true
    */
   public static boolean removeAllWhere(Iterable receiver, Function1 predicate) {
      return removeAllMatching(receiver, predicate, true);
   }

   /**
    * 从列表中移除满足条件的元素
    * 
    * @param list 目标列表
    * @param predicate 判断元素是否被移除的条件
    * @return 如果列表被修改则返回true
    */
   public static boolean removeAllListWhere(List list, Function1 predicate) {
      return removeAllMatchingList(list, predicate, true);
   }

   /**
    * 只保留满足条件的元素
    * 
    * @param receiver 目标可迭代对象
    * @param predicate 判断元素是否被保留的条件
    * @return 如果集合被修改则返回true
    */
   public static boolean retainWhere(Iterable receiver, Function1 predicate) {
      return removeAllMatching(receiver, predicate, false);
   }

   /**
    * 只保留可迭代对象中包含的元素
    * 
    * @param collection 目标集合
    * @param elements 要保留的元素集合
    * @return 如果集合被修改则返回true
    */
   public static boolean retainAllIterable(Collection collection, Iterable elements) {
      // An empty iterable leaves nothing to retain, so the collection is cleared.
      return collection.retainAll(toCollectionSafe(elements));
   }

   /**
    * 移除并返回列表的第一个元素，列表为空时报错
    * 
    * @param receiver 目标列表
    */
   public static Object removeFirstOrThrow(List receiver) {
      Object first;
      // The empty case goes to ElementChecks.fail instead of letting remove(0) throw.
      if (!receiver.isEmpty()) {
         first = receiver.remove(0);
      } else {
         ElementChecks.fail("List is empty.");
         first = null;
      }

      return first;
   }

   /**
    * 移除并返回列表的最后一个元素，列表为空时报错
    * 
    * @param receiver 目标列表
    */
   public static Object removeLastOrThrow(List receiver) {
      Object last;
      if (!receiver.isEmpty()) {
         last = receiver.remove(ArrayUtils.lastIndex(receiver));
      } else {
         ElementChecks.fail("List is empty.");
         last = null;
      }

      return last;
   }

   /**
    * 在列表中原地移除条件结果等于指定值的元素
    * 
    * @param list 目标列表
    * @param predicate 判断条件
    * @param predicateResultToRemove 需要移除的条件结果
    * @return 如果列表被修改则返回true
    */
   public static final boolean removeAllMatchingList(List list, Function1 predicate, boolean predicateResultToRemove) {
      // Lists without random access fall back to removal through their iterator.
      if (!(list instanceof RandomAccess)) {
         return removeAllMatching(ListUtils.asMutableIterable(list), predicate, predicateResultToRemove);
      } else {
         // Kept elements are compacted to the front in order, with the predicate called once per
         // element. For example, removing evens from [1,2,3,4] leaves [1,3,3,4] with writeIndex 2.
         int writeIndex = 0;
         int lastIndex = ArrayUtils.lastIndex(list);
         if (lastIndex >= 0) {
            int readIndex = 0;

            while(true) {
               Object element = list.get(readIndex);
               if (((Boolean)predicate.invoke(element)).booleanValue() != predicateResultToRemove) {
                  if (writeIndex != readIndex) {
                     list.set(writeIndex, element);
                  }

                  ++writeIndex;
               }

               if (readIndex == lastIndex) {
                  break;
               }

               ++readIndex;
            }
         }

         // The tail is removed from the end backwards, so no remaining element shifts. An empty
         // list has writeIndex 0, equal to its size, so the result is false.
         if (writeIndex < list.size()) {
            // Drop the leftover tail after compaction.
            int removeIndex = ArrayUtils.lastIndex(list);
            if (removeIndex >= writeIndex) {
               while(true) {
                  list.remove(removeIndex);
                  if (removeIndex == writeIndex) {
                     break;
                  }

                  --removeIndex;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * 将可迭代对象转换为集合，若已是集合则直接返回
    */
   public static final Collection toCollectionSafe(Iterable iterable) {
      if (iterable instanceof Collection) {
         return (Collection)iterable;
      }

      return (Collection)CollectionOps.toList(iterable);
   }

   /**
    * 通过迭代器移除条件结果等于指定值的元素
    * 
    * @param iterable 目标可迭代对象
    * @param predicate 判断条件
    * @param predicateResultToRemove 需要移除的条件结果
    * @return 如果有元素被移除则返回true
    */
   public static final boolean removeAllMatching(Iterable iterable, Function1 predicate, boolean predicateResultToRemove) {
      // The iterator must support remove. The result is true if any element was removed.
      Iterator iterator = iterable.iterator();
      boolean result = false;

      while(iterator.hasNext()) {
         if (((Boolean)predicate.invoke(iterator.next())).booleanValue() == predicateResultToRemove) {
            iterator.remove();
            result = true;
         }
      }

      return result;
   }

   public static Object removeLastOrNull(List receiver) {
      // Returns null for an empty list, which cannot be told apart from removing a null element.
      return receiver.isEmpty() ? null : receiver.remove(ArrayUtils.lastIndex(receiver));
   }
}
