/*
 * Static helper that writes the given PlanMemberDao into the repository's dao field.
 */
package unnamed;

public abstract class ValueAssigner {
   public static void assign(final PlanMemberRepository repository, final PlanMemberDao dao) {
      repository.dao = dao;
   }
}
