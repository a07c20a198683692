package io.micronaut.spring.boot.condition;

import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospection;

import java.lang.reflect.Method;

/**
 * Introspection for: {@link RequiresSingleCandidateCondition}.
 */
@Generated
final class $RequiresSingleCandidateCondition$Introspection extends AbstractInitializableBeanIntrospection {

  /**
   * Constructor.
   */
  public $RequiresSingleCandidateCondition$Introspection() {
    super(RequiresSingleCandidateCondition.class,$RequiresSingleCandidateCondition$IntrospectionRef.$ANNOTATION_METADATA,null,null,null,null);
  }

  protected final Method getTargetMethodByIndex(int index) {
    throw unknownDispatchAtIndexException(index);
  }

  @Override
  public Object instantiate() {
    return new RequiresSingleCandidateCondition();
  }

  public Object instantiateInternal(Object[] args) {
    return new RequiresSingleCandidateCondition();
  }

  @Override
  public boolean isBuildable() {
    return true;
  }

  @Override
  public boolean hasBuilder() {
    return false;
  }
}
