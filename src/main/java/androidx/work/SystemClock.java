/*
 * Builds a JVM type descriptor for a class by appending to a builder the caller owns: one bracket
 * per array dimension, then a one-letter code for a primitive or void, or an L...; form for any
 * reference type.
 */
package androidx.work;

public final class SystemClock
{
    public static final void appendClass(StringBuilder builder, Class clazz)
    {
        // One '[' per array dimension, then the element type's descriptor
        for (; clazz.isArray(); clazz = clazz.getComponentType())
        {
            builder.append("[");
        }

        // Each primitive and void is checked in turn, and the first match appends its single
        // letter and returns.
        if (clazz.equals(Void.TYPE))
        {
            builder.append("V");
            return;
        }
        if (clazz.equals(Integer.TYPE))
        {
            builder.append("I");
            return;
        }
        if (clazz.equals(Long.TYPE))
        {
            // Long uses J because L marks reference types.
            builder.append("J");
            return;
        }
        if (clazz.equals(Short.TYPE))
        {
            builder.append("S");
            return;
        }
        if (clazz.equals(Byte.TYPE))
        {
            builder.append("B");
            return;
        }
        if (clazz.equals(Boolean.TYPE))
        {
            // Boolean uses Z because B already means byte.
            builder.append("Z");
            return;
        }
        if (clazz.equals(Character.TYPE))
        {
            builder.append("C");
            return;
        }
        if (clazz.equals(Float.TYPE))
        {
            builder.append("F");
            return;
        }
        if (clazz.equals(Double.TYPE))
        {
            builder.append("D");
            return;
        } else
        {
            // Every non-primitive type ends here, boxed types included; for example, String[][]
            // gives [[Ljava/lang/String;, and nested classes keep their $ because only dots are
            // replaced.
            builder.append("L");
            String name = clazz.getName().replace('.', '/');
            builder.append(name);
            builder.append(";");
            return;
        }
    }
}
