package io.micronaut.spring.boot.condition;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.beans.AbstractBeanIntrospectionReference;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * A reference to a {@link BeanIntrospection} for: {@link RequiresSingleCandidateCondition}.
 */
@Generated(
    service = "io.micronaut.core.beans.BeanIntrospectionReference"
)
public final class $RequiresSingleCandidateCondition$IntrospectionRef extends AbstractBeanIntrospectionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of("io.micronaut.core.annotation.Introspected",Map.of()),Map.of(),false,false);

  /**
   * Default constructor.
   */
  public $RequiresSingleCandidateCondition$IntrospectionRef() {
    super();
  }

  @Override()
  public BeanIntrospection load() {
    return new $RequiresSingleCandidateCondition$Introspection();
  }

  @Override()
  public String getName() {
    return "io.micronaut.spring.boot.condition.RequiresSingleCandidateCondition";
  }

  @Override()
  public Class getBeanType() {
    return RequiresSingleCandidateCondition.class;
  }

  @Override()
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
