package com.velderix.zhengduxhang.cheong;

class Token {
}
