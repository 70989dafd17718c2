<%@ page contentType="text/html;charset=UTF-8" session="false"
    import="com.cenqua.crucible.actions.login.SignupAction, com.cenqua.fisheye.web.tags.ExpressionUtil" %><%--
  The sign-up form of SignupAction: a new user, who accepts an e-mail address's invitations when
  the form came from an invitation. Shows the action's errors.
--%><% SignupAction a = (SignupAction) request.getAttribute("this"); %><!DOCTYPE html>
<html>
<head>
    <meta charset="utf-8">
    <title>${global.productName} ${global.fisheyeVersionInfo.releaseNum} - Sign up</title>
</head>
<body id="section-signup">
<div id="content">
    <h2>Sign up</h2>
    <% for (Object error : a.getActionErrors()) { %><div class="aui-message error"><%= ExpressionUtil.escapeString(error.toString()) %></div>
    <% } %><form class="aui" name="signupform" method="POST" accept-charset="UTF-8" action="${pageContext.request.contextPath}/login/signup.do">
        <input type="hidden" name="invited" value="<%= a.isInvited() %>">
        <div class="field-group"><label for="username">Username</label>
            <input class="text" type="text" id="username" name="username" value="<%= ExpressionUtil.escapeString(a.getUsername()) %>"></div>
        <div class="field-group"><label for="displayName">Full name</label>
            <input class="text" type="text" id="displayName" name="displayName" value="<%= ExpressionUtil.escapeString(a.getDisplayName()) %>"></div>
        <div class="field-group"><label for="email">Email</label>
            <input class="text" type="text" id="email" name="email" value="<%= ExpressionUtil.escapeString(a.getEmail()) %>"></div>
        <div class="field-group"><label for="password">Password</label>
            <input class="password" type="password" id="password" name="password"></div>
        <div class="field-group"><label for="confirmPassword">Confirm password</label>
            <input class="password" type="password" id="confirmPassword" name="confirmPassword"></div>
        <div class="buttons-container"><div class="buttons">
            <input class="aui-button aui-button-primary" type="submit" value="Sign up"></div></div>
    </form>
</div>
</body>
</html>
