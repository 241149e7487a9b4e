/*
 * List interface limited to enum elements that also extends bd.a_2 and adds no members.
 */
package wc;

import java.util.List;

public interface a_2<E extends Enum<E>> extends List<E>, bd.a_2 {

}
