/*
 * Declares a repeatable annotation that is kept in class files and is allowed only on other
 * annotation types. Its nested Use enum names four kinds of mapping.
 */
package org.mapstruct.control;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable( MappingControls.class )
@Retention( RetentionPolicy.CLASS )
@Target( ElementType.ANNOTATION_TYPE )
@MappingControls
public @interface MappingControl {

    enum Use {

        BUILT_IN_CONVERSION,

        COMPLEX_MAPPING,

        DIRECT,

        MAPPING_METHOD;
    }
}
