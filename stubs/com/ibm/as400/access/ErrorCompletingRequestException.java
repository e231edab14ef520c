// Stand-in for jt400's ErrorCompletingRequestException (the IBM i host could not complete a
// request). The host stand-in has no such failure, so nothing throws it; the project's code
// catches it around ProgramCall.run.
package com.ibm.as400.access;

public class ErrorCompletingRequestException extends Exception {
}
