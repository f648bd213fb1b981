/*
 * Builds, once when the class loads, the shared static descriptor for ChipPressedEvent. It holds
 * one class annotation linking ChipPressedBinding with the value 15 and public access, no property
 * accessors, and the empty annotation flags.
 */
package app.ui.props;

import expo.modules.ui.ChipPressedEvent;

import descriptors.ClassDescriptor;
import descriptors.DescriptorProvider;
import descriptors.EmptyAnnotations;
import descriptors.PropertyAccessor;
import annotations.ClassAnnotation;
import app.readonly.AccessLevel;
import bindings.ChipPressedBinding;

public abstract class ChipPressedEventInfo implements DescriptorProvider {
  public static final ClassDescriptor descriptor;

  static {
    ClassAnnotation[] anns = new ClassAnnotation[] {
        new ClassAnnotation(ChipPressedBinding.class, 15, AccessLevel.PUBLIC),
    };
    PropertyAccessor[] props = new PropertyAccessor[0];
    descriptor = new ClassDescriptor(ChipPressedEvent.class, anns, props, EmptyAnnotations.flags);
  }
}
