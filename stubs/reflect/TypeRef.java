// Stand-in for Kotlin reflection's KType.
package reflect;

/**
 * Has no members here, unlike KType, which exposes classifier, arguments and isMarkedNullable.
 */
public interface TypeRef {}
