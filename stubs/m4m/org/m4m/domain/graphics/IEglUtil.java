// Stand-in for org.m4m.domain.graphics.IEglUtil (Media for Mobile fork, not served): the GL helper
// effects draw with. The stand-in draws nothing, so it has no members.
package org.m4m.domain.graphics;

public interface IEglUtil {
}
